/*
 * Forwards each item tap on the post-info option grid to the fragment's private handler through
 * performPnameItemClick, passing the grid, cell view, position and id unchanged.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoUserPostInfoFragmentItemClickListener implements AdapterView.OnItemClickListener {
    private final SoftExpoUserPostInfoFragment fragment;

    private SoftExpoUserPostInfoFragmentItemClickListener(SoftExpoUserPostInfoFragment fragment) {
        this.fragment = fragment;
    }

    private static AdapterView.OnItemClickListener getLambda(SoftExpoUserPostInfoFragment fragment) {
        return new SoftExpoUserPostInfoFragmentItemClickListener(fragment);
    }

    /**
     * Returns a new listener bound to the fragment on each call. The final field keeps that
     * binding fixed for the listener's life.
     */
    public static AdapterView.OnItemClickListener lambdaFactory(SoftExpoUserPostInfoFragment fragment) {
        return new SoftExpoUserPostInfoFragmentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SoftExpoUserPostInfoFragment.performPnameItemClick(this.fragment, adapterView, view, position, id);
    }
}
