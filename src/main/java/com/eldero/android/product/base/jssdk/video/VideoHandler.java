/*
 * Runs on the handler's looper and turns the outcome of a video pick or recording into the answer
 * to the page. It uses the plugin's shared callbackContext and result object.
 */
package com.eldero.android.product.base.jssdk.video;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.File;

import org.apache.cordova.CordovaInterface;
import org.json.JSONException;

class VideoHandler extends Handler {

    final VideoPlugin plugin;
    final CordovaInterface cordova;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9731, 1});
    }

    VideoHandler(VideoPlugin plugin, CordovaInterface cordova) {
        this.plugin = plugin;
        this.cordova = cordova;
    }

    /**
     * what 1: the video is ready (obj: its file), answered as "localid"; else it could not be read.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                // The plugin's single result object is reused, so "localid" is overwritten on each
                // success.
                plugin.muijsonobject.put("localid", ((File) msg.obj).getAbsolutePath());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            plugin.callbackContext.success(plugin.muijsonobject);
        } else {
            // Any what other than 1 lands here, such as the 0 sent when copying fails.
            Toast.makeText(cordova.getActivity(), "视频读取失败", Toast.LENGTH_SHORT).show();
            plugin.callbackContext.error("视频读取失败");
        }
    }

}
