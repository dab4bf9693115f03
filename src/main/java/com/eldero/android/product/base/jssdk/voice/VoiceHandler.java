/*
 * Acts as the recording time limit: VoicePlugin posts what 0 to it with a 60 second delay, and
 * stopping removes that message.
 */
package com.eldero.android.product.base.jssdk.voice;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import org.apache.cordova.CordovaInterface;

class VoiceHandler extends Handler {

    final VoicePlugin plugin;
    final CordovaInterface cordova;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3780, 1});
    }

    VoiceHandler(VoicePlugin plugin, CordovaInterface cordova) {
        this.plugin = plugin;
        this.cordova = cordova;
    }

    /**
     * The longest recording time is up: the recording stops and is answered.
     */
    @Override
    public void handleMessage(Message msg) {
        // Skips the toast when the recording has already ended.
        if (plugin.isrecording) {
            Toast.makeText(cordova.getActivity(), "录音时间已到", Toast.LENGTH_SHORT).show();
            // The voiceid goes to whichever callbackContext VoicePlugin holds at that moment.
            plugin.stopRecoderVoice();
        }
    }

}
