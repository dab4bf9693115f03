/*
 * Prepared listener for a MediaPlayer that keeps the adapter and one list position, fixed at
 * construction. Unlike InfoListAdapter$$Lambda$3 it carries no views. It lines up with the
 * adapter's access$lambda$4, which takes the adapter, a position and the prepared MediaPlayer.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class InfoListAdapter$$Lambda$5 implements MediaPlayer.OnPreparedListener {
    private final InfoListAdapter arg$1;
    private final int arg$2;

    static {
        fixHelper.fixfunc(new int[]{5983, 1});//InfoListAdapter$$Lambda$5.java
    }
    @Override
    public native void onPrepared(MediaPlayer mediaPlayer);

    private InfoListAdapter$$Lambda$5(InfoListAdapter infoListAdapter, int position) {
        arg$1 = infoListAdapter;
        arg$2 = position;
    }

    private static MediaPlayer.OnPreparedListener get$Lambda(InfoListAdapter infoListAdapter, int position) {
        return new InfoListAdapter$$Lambda$5(infoListAdapter, position);
    }

    public static MediaPlayer.OnPreparedListener lambdaFactory$(InfoListAdapter infoListAdapter, int position) {
        return new InfoListAdapter$$Lambda$5(infoListAdapter, position);
    }
}
