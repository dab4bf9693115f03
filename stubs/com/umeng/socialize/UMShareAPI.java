/*
 * Stand-in for the social sign-in service's entry point (it can't be had): no platform's client
 * is installed on this device.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI API = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return API;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        // Fixed false for every platform; the library checks whether the platform's app is
        // installed.
        return false;
    }
}
