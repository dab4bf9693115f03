/*
 * Error listener for a MediaPlayer that holds only the adapter and is built the same way as
 * InfoListAdapter$$Lambda$4. It fits either access$lambda$3 or access$lambda$5 in the adapter.
 * Returning true from onError tells MediaPlayer the error was handled, so its completion listener
 * is not then called.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class InfoListAdapter$$Lambda$6 implements MediaPlayer.OnErrorListener {
    private final InfoListAdapter arg$1;

    static {
        fixHelper.fixfunc(new int[]{5955, 1});//InfoListAdapter$$Lambda$6.java
    }
    @Override
    public native boolean onError(MediaPlayer mediaPlayer, int what, int extra);

    private InfoListAdapter$$Lambda$6(InfoListAdapter infoListAdapter) {
        arg$1 = infoListAdapter;
    }

    private static MediaPlayer.OnErrorListener get$Lambda(InfoListAdapter infoListAdapter) {
        return new InfoListAdapter$$Lambda$6(infoListAdapter);
    }

    public static MediaPlayer.OnErrorListener lambdaFactory$(InfoListAdapter infoListAdapter) {
        return new InfoListAdapter$$Lambda$6(infoListAdapter);
    }
}
