/*
 * Hosts the collected-exhibitor list like SoftExpoInfoDetailActivity, but the fragment's mode
 * comes from the opener's "from" extra rather than a constant. There is no presenter, and no
 * onCreate is declared, so setsItselfUp reports false for it.
 */
package com.eldero.android.product.softexpo.function.info.activity;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.exhibitor.fragment.SoftExpoUserExhibitorFragment;

/**
 * An info page without a map that hosts the collected-exhibitor list (SoftExpoUserExhibitorFragment
 * with the intent's "from"): the fragment reaches its host through this class.
 */
public class SoftExpoInfoDetailNoMapOneActivity extends BaseSwipeBackTranBarActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_softexpo_info_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The opener decides the list's mode through the "from" extra, which reaches the fragment
        // unchanged.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_softexpo_content, SoftExpoUserExhibitorFragment.newInstance(getStringExtras("from")))
                .commit();
    }

    @Override
    public void setPresenter() {
    }
}
