/*
 * Error listener for a MediaPlayer that keeps only the adapter. Its onError has the shape of the
 * adapter's access$lambda$3 and access$lambda$5: the adapter plus the player, the what code and
 * the extra code. The boolean result tells MediaPlayer whether the error was handled.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class InfoListAdapter$$Lambda$4 implements MediaPlayer.OnErrorListener {
    private final InfoListAdapter arg$1;

    static {
        fixHelper.fixfunc(new int[]{5991, 1});//InfoListAdapter$$Lambda$4.java
    }
    @Override
    public native boolean onError(MediaPlayer mediaPlayer, int what, int extra);

    private InfoListAdapter$$Lambda$4(InfoListAdapter infoListAdapter) {
        arg$1 = infoListAdapter;
    }

    private static MediaPlayer.OnErrorListener get$Lambda(InfoListAdapter infoListAdapter) {
        return new InfoListAdapter$$Lambda$4(infoListAdapter);
    }

    public static MediaPlayer.OnErrorListener lambdaFactory$(InfoListAdapter infoListAdapter) {
        return new InfoListAdapter$$Lambda$4(infoListAdapter);
    }
}
