/*
 * Prepared listener for a MediaPlayer that keeps the adapter, a status text, a play icon and a
 * list position. Its order is status text, then play icon, the reverse of
 * InfoListAdapter$$Lambda$1. That order matches the adapter's access$lambda$2, which takes these
 * three values followed by the prepared MediaPlayer.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

final class InfoListAdapter$$Lambda$3 implements MediaPlayer.OnPreparedListener {
    private final InfoListAdapter arg$1;
    private final TextView arg$2;
    private final ImageView arg$3;
    private final int arg$4;

    static {
        fixHelper.fixfunc(new int[]{6013, 1});//InfoListAdapter$$Lambda$3.java
    }
    @Override
    public native void onPrepared(MediaPlayer mediaPlayer);

    /**
     * Every factory call makes a fresh instance; no state is shared between instances.
     */
    private InfoListAdapter$$Lambda$3(InfoListAdapter infoListAdapter, TextView statusTxt, ImageView playIcon, int position) {
        arg$1 = infoListAdapter;
        arg$2 = statusTxt;
        arg$3 = playIcon;
        arg$4 = position;
    }

    private static MediaPlayer.OnPreparedListener get$Lambda(InfoListAdapter infoListAdapter, TextView statusTxt, ImageView playIcon, int position) {
        return new InfoListAdapter$$Lambda$3(infoListAdapter, statusTxt, playIcon, position);
    }

    public static MediaPlayer.OnPreparedListener lambdaFactory$(InfoListAdapter infoListAdapter, TextView statusTxt, ImageView playIcon, int position) {
        return new InfoListAdapter$$Lambda$3(infoListAdapter, statusTxt, playIcon, position);
    }
}
