/*
 * Turns a tap on the boy row into a call on the basic-info fragment's private handler, going
 * through the package-private static performSexBoyClick.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;

final class SoftExpoUserBasicInfoFragmentSexBoyListener implements View.OnClickListener {
    private final SoftExpoUserBasicInfoFragment fragment;

    private SoftExpoUserBasicInfoFragmentSexBoyListener(SoftExpoUserBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    private static View.OnClickListener getLambda(SoftExpoUserBasicInfoFragment fragment) {
        return new SoftExpoUserBasicInfoFragmentSexBoyListener(fragment);
    }

    /**
     * Builds a new listener bound to the given fragment on each call. The final field keeps that
     * fragment for as long as the row holds the listener.
     */
    public static View.OnClickListener lambdaFactory(SoftExpoUserBasicInfoFragment fragment) {
        return new SoftExpoUserBasicInfoFragmentSexBoyListener(fragment);
    }

    @Override
    public void onClick(View view) {
        SoftExpoUserBasicInfoFragment.performSexBoyClick(this.fragment, view);
    }
}
