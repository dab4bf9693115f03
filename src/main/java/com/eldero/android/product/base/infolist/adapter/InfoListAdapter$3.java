/*
 * Timer task bound to an adapter and a TextView at construction. The static access$lambda$0 is the
 * way in to its private _lambda$run$47, and InfoListAdapter$3$$Lambda$1 calls it with the TextView
 * it holds. When scheduled on a java.util.Timer, run is called on the timer's thread, not the UI
 * thread.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.widget.TextView;

import com.ali.fixHelper;

import java.util.TimerTask;

class InfoListAdapter$3 extends TimerTask {
    static {
        fixHelper.fixfunc(new int[]{530, 531});//InfoListAdapter$3.java
    }
    final InfoListAdapter this$0;
    final TextView val$textView;

    InfoListAdapter$3(InfoListAdapter infoListAdapter, TextView textView) {
        this.this$0 = infoListAdapter;
        val$textView = textView;
    }

    static void access$lambda$0(InfoListAdapter$3 timerTask, TextView textView) {
        timerTask._lambda$run$47(textView);
    }

    @Override
    public native void run();

    private native void _lambda$run$47(TextView textView);
}
