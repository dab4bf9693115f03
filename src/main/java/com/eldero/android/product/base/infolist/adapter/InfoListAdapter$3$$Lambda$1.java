/*
 * Runnable that keeps an InfoListAdapter$3 timer task and a TextView. Its two fields match
 * InfoListAdapter$3.access$lambda$0, which hands the TextView to that task's private
 * _lambda$run$47. Each factory call makes a new instance.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.widget.TextView;

import com.ali.fixHelper;

final class InfoListAdapter$3$$Lambda$1 implements Runnable {
    private final InfoListAdapter$3 arg$1;
    private final TextView arg$2;

    static {
        fixHelper.fixfunc(new int[]{11033, 1});//InfoListAdapter$3$$Lambda$1.java
    }
    @Override
    public native void run();

    private InfoListAdapter$3$$Lambda$1(InfoListAdapter$3 timerTask, TextView textView) {
        arg$1 = timerTask;
        arg$2 = textView;
    }

    private static Runnable get$Lambda(InfoListAdapter$3 timerTask, TextView textView) {
        return new InfoListAdapter$3$$Lambda$1(timerTask, textView);
    }

    public static Runnable lambdaFactory$(InfoListAdapter$3 timerTask, TextView textView) {
        return new InfoListAdapter$3$$Lambda$1(timerTask, textView);
    }
}
