/*
 * Holds one fixed fragment reference for its lifetime; instances come only from lambdaFactory,
 * because the constructor is private. It serves the waterfall list, whose item callbacks use
 * PLA_AdapterView, not the standard AdapterView.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.waterfall.PLA_AdapterView;

/**
 * Forwards a PLA_AdapterView item tap to InfoListStaggeredFragment.initViewItemClick, which opens
 * the item.
 */
final class InfoListStaggeredFragmentOnItemClickListener implements PLA_AdapterView.OnItemClickListener{

    private final InfoListStaggeredFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12333, 1});
    }

    private InfoListStaggeredFragmentOnItemClickListener(InfoListStaggeredFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Gives back the listener typed as PLA_AdapterView.OnItemClickListener, ready for the
     * waterfall list's setOnItemClickListener.
     */
    public static PLA_AdapterView.OnItemClickListener lambdaFactory(InfoListStaggeredFragment fragment) {
        return new InfoListStaggeredFragmentOnItemClickListener(fragment);
    }

    @Override
    public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
        fragment.initViewItemClick(parent,view,position,id);
    }


}
