/*
 * Turns a tap on the girl row into a call on the basic-info fragment's private handler, going
 * through the package-private static performSexGirlClick.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;

final class SoftExpoUserBasicInfoFragmentSexGirlListener implements View.OnClickListener {
    private final SoftExpoUserBasicInfoFragment fragment;

    private SoftExpoUserBasicInfoFragmentSexGirlListener(SoftExpoUserBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    private static View.OnClickListener getLambda(SoftExpoUserBasicInfoFragment fragment) {
        return new SoftExpoUserBasicInfoFragmentSexGirlListener(fragment);
    }

    /**
     * Each call builds a new listener tied to the given fragment, and the final field never points
     * at another fragment.
     */
    public static View.OnClickListener lambdaFactory(SoftExpoUserBasicInfoFragment fragment) {
        return new SoftExpoUserBasicInfoFragmentSexGirlListener(fragment);
    }

    @Override
    public void onClick(View view) {
        SoftExpoUserBasicInfoFragment.performSexGirlClick(this.fragment, view);
    }
}
