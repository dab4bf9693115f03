package com.eldero.android.product.softexpo.function.webview.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the fragment it was created for; it hands the click to the fragment.
 */
final class SoftExpoWebViewFragment$$Lambda$1 implements View.OnClickListener {
    private final SoftExpoWebViewFragment arg$1;

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{2923, 1});
    }

    /**
     * Returns a new listener on every call, so two calls give listeners that are not equal.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoWebViewFragment fragment) {
        return new SoftExpoWebViewFragment$$Lambda$1(fragment);
    }

    private SoftExpoWebViewFragment$$Lambda$1(SoftExpoWebViewFragment fragment) {
        this.arg$1 = fragment;
    }

    private static View.OnClickListener get$Lambda(SoftExpoWebViewFragment fragment) {
        return new SoftExpoWebViewFragment$$Lambda$1(fragment);
    }

    @Override
    public void onClick(View view) {
        SoftExpoWebViewFragment.access$lambda$0(arg$1, view);
    }
}
