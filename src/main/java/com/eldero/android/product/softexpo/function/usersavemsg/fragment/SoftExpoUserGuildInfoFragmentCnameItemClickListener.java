/*
 * Routes each tap on the cname grid to the guild-info fragment's private cname handler via
 * performCnameItemClick, passing position and id unchanged so the fragment can index its own
 * option list.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoUserGuildInfoFragmentCnameItemClickListener implements AdapterView.OnItemClickListener {
    private final SoftExpoUserGuildInfoFragment fragment;

    private SoftExpoUserGuildInfoFragmentCnameItemClickListener(SoftExpoUserGuildInfoFragment fragment) {
        this.fragment = fragment;
    }

    private static AdapterView.OnItemClickListener getLambda(SoftExpoUserGuildInfoFragment fragment) {
        return new SoftExpoUserGuildInfoFragmentCnameItemClickListener(fragment);
    }

    /**
     * A new listener is made on each call and keeps the given fragment for its whole life. It
     * belongs on the cname grid, since the handler indexes that grid's list.
     */
    public static AdapterView.OnItemClickListener lambdaFactory(SoftExpoUserGuildInfoFragment fragment) {
        return new SoftExpoUserGuildInfoFragmentCnameItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SoftExpoUserGuildInfoFragment.performCnameItemClick(this.fragment, adapterView, view, position, id);
    }
}
