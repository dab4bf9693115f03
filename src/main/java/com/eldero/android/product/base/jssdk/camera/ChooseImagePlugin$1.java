/*
 * Answers the page's chooseImage call after ChooseImagePlugin has compressed the image on a pool
 * thread. Message 1 carries the written File and ends in success. Any other message ends in a
 * toast and an error.
 */
package com.eldero.android.product.base.jssdk.camera;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.File;

import org.apache.cordova.CordovaInterface;
import org.json.JSONException;

class ChooseImagePlugin$1 extends Handler
{
  final ChooseImagePlugin this$0;
  final CordovaInterface val$cordova;

  static {
    fixHelper.fixfunc(new int[]{5883, 1});
  }

  ChooseImagePlugin$1(ChooseImagePlugin plugin, CordovaInterface cordova)
  {
    super();
    this.this$0 = plugin;
    this.val$cordova = cordova;
  }

    /**
     * what 1: the image is ready (obj: its file), answered as "localid"; else it could not be read.
     */
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        try {
          // For message 1, msg.obj must be a File. Every pick reuses the plugin's one
          // muijsonobject, so this put replaces the previous "localid".
          this$0.muijsonobject.put("localid", ((File) msg.obj).getAbsolutePath());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        this$0.callbackContext.success(this$0.muijsonobject);
      } else {
        Toast.makeText(val$cordova.getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
        this$0.callbackContext.error("图片读取失败");
      }
    }
}
