/*
 * Forwards clicks on the exhibitor activity's reload button to that activity. Each instance holds
 * one activity and passes every click, with the clicked view, to the activity's reload handler
 * through the static access$lambda$0 bridge.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoWebviewExhibitorActivity$$Lambda$1 implements View.OnClickListener {

    private final SoftExpoWebviewExhibitorActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{8599, 1});
    }

    private SoftExpoWebviewExhibitorActivity$$Lambda$1(SoftExpoWebviewExhibitorActivity activity) {
        this.arg$1 = activity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoWebviewExhibitorActivity activity) {
        return new SoftExpoWebviewExhibitorActivity$$Lambda$1(activity);
    }

    /**
     * Factory that initView calls when it sets the reload button's listener, so each activity gets
     * its own instance.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoWebviewExhibitorActivity activity) {
        return new SoftExpoWebviewExhibitorActivity$$Lambda$1(activity);
    }

    @Override
    public void onClick(View v) {
        SoftExpoWebviewExhibitorActivity.access$lambda$0(arg$1, v);
    }

}
