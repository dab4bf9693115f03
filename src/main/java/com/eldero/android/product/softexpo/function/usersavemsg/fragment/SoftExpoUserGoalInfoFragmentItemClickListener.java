/*
 * Forwards each item tap on the goal-info option grid to the fragment's private handler through
 * performPnameItemClick, passing the grid, cell view, position and id unchanged.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoUserGoalInfoFragmentItemClickListener implements AdapterView.OnItemClickListener {
    private final SoftExpoUserGoalInfoFragment fragment;

    private SoftExpoUserGoalInfoFragmentItemClickListener(SoftExpoUserGoalInfoFragment fragment) {
        this.fragment = fragment;
    }

    private static AdapterView.OnItemClickListener getLambda(SoftExpoUserGoalInfoFragment fragment) {
        return new SoftExpoUserGoalInfoFragmentItemClickListener(fragment);
    }

    /**
     * Returns a new listener bound to the fragment on each call. The final field means a listener
     * never switches fragments.
     */
    public static AdapterView.OnItemClickListener lambdaFactory(SoftExpoUserGoalInfoFragment fragment) {
        return new SoftExpoUserGoalInfoFragmentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SoftExpoUserGoalInfoFragment.performPnameItemClick(this.fragment, adapterView, view, position, id);
    }
}
