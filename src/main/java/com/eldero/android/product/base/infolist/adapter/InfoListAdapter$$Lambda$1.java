/*
 * Click listener that keeps an adapter, a URL, a list position, a play icon and a status text, all
 * fixed at construction. The private constructor leaves the two static factories as the only way
 * to build one. The adapter's access$lambda$0 takes these same five values in this order, followed
 * by the clicked View.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

final class InfoListAdapter$$Lambda$1 implements View.OnClickListener {
    private final InfoListAdapter arg$1;
    private final String arg$2;
    private final int arg$3;
    private final ImageView arg$4;
    private final TextView arg$5;

    static {
        fixHelper.fixfunc(new int[]{6073, 1});//InfoListAdapter$$Lambda$1.java
    }
    @Override
    public native void onClick(View view);

    private InfoListAdapter$$Lambda$1(InfoListAdapter infoListAdapter, String url, int position, ImageView playIcon, TextView statusTxt) {
        arg$1 = infoListAdapter;
        arg$2 = url;
        arg$3 = position;
        arg$4 = playIcon;
        arg$5 = statusTxt;
    }

    private static View.OnClickListener get$Lambda(InfoListAdapter infoListAdapter, String url, int position, ImageView playIcon, TextView statusTxt) {
        return new InfoListAdapter$$Lambda$1(infoListAdapter, url, position, playIcon, statusTxt);
    }

    /**
     * Nothing is cached: each call returns a new listener, so binding a row twice gives two
     * distinct objects.
     */
    public static View.OnClickListener lambdaFactory$(InfoListAdapter infoListAdapter, String url, int position, ImageView playIcon, TextView statusTxt) {
        return new InfoListAdapter$$Lambda$1(infoListAdapter, url, position, playIcon, statusTxt);
    }
}
