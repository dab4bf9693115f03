/*
 * Feeds a ViewPager from two parallel lists, pages and tab titles, and lets callers add, remove or
 * reorder pages at run time. Every change edits both lists at the same index and then notifies the
 * pager. Because getItemPosition reports each page as gone, the pager rebuilds its pages after a
 * change, so the new order shows.
 */
package com.eldero.android.product.base.column.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColumnScrollAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles;

    /**
     * Stores the caller's lists themselves, not copies, so both must be mutable and kept the same
     * length, with index i in each describing the same page.
     */
    public ColumnScrollAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitles = titles;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    //动态添加栏目
    public void addItem(Fragment item, String title) {
        mFragmentList.add(item);
        mTitles.add(title);
        notifyDataSetChanged();
    }

    //动态删除栏目
    public void delItem(int position) {
        mFragmentList.remove(position);
        mTitles.remove(position);
        notifyDataSetChanged();
    }

    //动态移动栏目
    public void sort(int fromPosition, int toPosition){
        // The item is removed, then inserted: sort(0, 2) on [A, B, C, D] gives [B, C, A, D], and
        // the titles move the same way.
        Fragment fragment = mFragmentList.remove(fromPosition);
        mFragmentList.add(toPosition, fragment);
        String title = mTitles.remove(fromPosition);
        mTitles.add(toPosition, title);
        notifyDataSetChanged();
    }
}
