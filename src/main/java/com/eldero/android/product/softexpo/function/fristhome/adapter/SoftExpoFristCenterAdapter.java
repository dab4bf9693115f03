/*
 * Serves a pager its pages straight from a list of fragments given by the caller. dataChange swaps
 * in a new list and asks the pager to refresh, and getItemPosition makes every existing page count
 * as gone.
 */
package com.eldero.android.product.softexpo.function.fristhome.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class SoftExpoFristCenterAdapter extends FragmentStatePagerAdapter {

    /**
     * The empty list is replaced in the constructor; this class keeps the caller's list itself,
     * not a copy.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{12964, 12965, 12966, 12967});
    }

    public SoftExpoFristCenterAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so position stays within the list.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // the pages are rebuilt on each change of the list
        return POSITION_NONE;
    }

    /**
     * The list must not be null, since getCount calls size on it.
     */
    public void dataChange(List<Fragment> list) {
        this.mFragmentList = list;
        notifyDataSetChanged();
    }
}
