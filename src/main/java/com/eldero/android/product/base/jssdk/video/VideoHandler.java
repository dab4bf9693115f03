package com.eldero.android.product.base.jssdk.video;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import org.apache.cordova.CordovaInterface;

/**
 * Handler that carries video-plugin messages back on the thread whose Looper it was created with.
 */
class VideoHandler extends Handler {

    final VideoPlugin plugin;
    final CordovaInterface cordova;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9731, 1});
    }

    /**
     * Keeps a strong reference to the plugin, so pending messages hold the plugin alive.
     */
    VideoHandler(VideoPlugin plugin, CordovaInterface cordova) {
        this.plugin = plugin;
        this.cordova = cordova;
    }

    @Override
    public native void handleMessage(Message msg);

}
