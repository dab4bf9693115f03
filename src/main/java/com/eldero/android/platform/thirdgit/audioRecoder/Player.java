/*
 * Plays one audio source at a time through a single shared MediaPlayer on the music stream;
 * playUrl replaces whatever was loaded, and stop returns the player to idle for the next call.
 */
package com.eldero.android.platform.thirdgit.audioRecoder;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音播放：一个共用的MediaPlayer，播放本地路径或网络地址
 */
public class Player {

    private static Player instance;

    public MediaPlayer mediaPlayer;

    private Player() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public static synchronized Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    /**
     * 准备好后由mediaPlayer的OnPreparedListener开始播放；地址打不开时返回false
     */
    public boolean playUrl(String url) {
        try {
            // Reset first so setDataSource is allowed whatever state the previous play left the
            // player in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            return true;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Reset runs even when nothing was playing, so a prepared or paused source is dropped too.
        mediaPlayer.reset();
    }
}
