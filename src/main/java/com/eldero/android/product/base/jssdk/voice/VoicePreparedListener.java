/*
 * Starts the MediaPlayer as soon as it reports being prepared. playVoice installs this listener
 * before calling playUrl.
 */
package com.eldero.android.product.base.jssdk.voice;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class VoicePreparedListener implements MediaPlayer.OnPreparedListener {

    final VoicePlugin plugin;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3693, 1});
    }

    VoicePreparedListener(VoicePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
