/*
 * Holds one fixed fragment reference for its lifetime; instances come only from lambdaFactory,
 * because the constructor is private.
 */
package com.eldero.android.product.base.infolist.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Forwards a list item tap with its position and id to InfoListFragment.initViewItemClick, which
 * opens the item.
 */
final class InfoListFragmentOnItemClickListener implements AdapterView.OnItemClickListener{

    private final InfoListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{247, 1});
    }

    private InfoListFragmentOnItemClickListener(InfoListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Gives back the listener typed as the platform interface, ready for setOnItemClickListener.
     */
    public static AdapterView.OnItemClickListener lambdaFactory(InfoListFragment fragment) {
        return new InfoListFragmentOnItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.initViewItemClick(parent,view,position,id);
    }


}
