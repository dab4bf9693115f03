package com.eldero.android.product.base.infolist.fragment;

import android.view.View;

import com.ali.fixHelper;

final class InfoListFragmentOnClickListener implements View.OnClickListener{

    private final InfoListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{261, 1});
    }

    private InfoListFragmentOnClickListener(InfoListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static View.OnClickListener lambdaFactory(InfoListFragment fragment) {
        return new InfoListFragmentOnClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.initViewClick(v);
    }


}
