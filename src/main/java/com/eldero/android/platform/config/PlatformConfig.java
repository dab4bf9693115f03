package com.eldero.android.platform.config;

import android.content.Context;

/**
 * The platform's settings that the product gives. Only what the column lists call is here: the
 * opening of a column's detail, a job of the portal columns' issue that no fair screen reaches yet
 * (so it stays without a body, like the given natives no job reaches).
 */
public class PlatformConfig {

    private static PlatformConfig platformConfig;

    public static PlatformConfig getPlatformConfig() {
        if (platformConfig == null) {
            platformConfig = new PlatformConfig();
        }
        return platformConfig;
    }

    /** Opens the detail of the column of that name. */
    public native void jump2ColumnDetail(Context context, String name);
}
