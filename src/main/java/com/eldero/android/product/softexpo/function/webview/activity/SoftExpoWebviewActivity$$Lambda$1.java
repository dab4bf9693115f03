/*
 * Forwards clicks on the activity's reload button to that activity. Each instance holds one
 * activity and passes every click, with the clicked view, to the activity's reload handler through
 * the static access$lambda$0 bridge.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoWebviewActivity$$Lambda$1 implements View.OnClickListener {

    private final SoftExpoWebviewActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{3297, 1});
    }

    private SoftExpoWebviewActivity$$Lambda$1(SoftExpoWebviewActivity activity) {
        this.arg$1 = activity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoWebviewActivity activity) {
        return new SoftExpoWebviewActivity$$Lambda$1(activity);
    }

    /**
     * Factory that initView calls when it sets the reload button's listener.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoWebviewActivity activity) {
        return new SoftExpoWebviewActivity$$Lambda$1(activity);
    }

    @Override
    public void onClick(View v) {
        SoftExpoWebviewActivity.access$lambda$0(arg$1, v);
    }
}
