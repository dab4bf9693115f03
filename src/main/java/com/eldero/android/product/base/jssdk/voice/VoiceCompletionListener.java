/*
 * Answers "playend" through VoicePlugin's current callbackContext when MediaPlayer reports that
 * playback finished. playVoice installs a new instance before each play.
 */
package com.eldero.android.product.base.jssdk.voice;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlugin plugin;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3777, 1});
    }

    VoiceCompletionListener(VoicePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        plugin.callbackContext.success("playend");
    }
}
