/*
 * Turns the active network into a label string, using the ConnectivityManager's active
 * NetworkInfo.
 */
package com.eldero.android.platform.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtils {

    /**
     * The kind of the active network: "WIFI", "MOBILE", or "None" when there is no connection.
     */
    public static String getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both lead to "None", so the method never
        // dereferences null here.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "None";
        }
        // Any connected type other than Wi-Fi is reported as "MOBILE", Ethernet included.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
