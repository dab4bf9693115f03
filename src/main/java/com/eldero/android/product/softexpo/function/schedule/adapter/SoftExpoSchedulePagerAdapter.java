package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程滑动适配器 作用于fragment
 */
public class SoftExpoSchedulePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Replaced by the list passed to the constructor, so the empty default only holds until
     * construction ends.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    // registers the hot-fix implementations of the native methods
    static {
        // Registers the three native page methods.
        fixHelper.fixfunc(new int[]{5930, 5931, 5932});
    }

    public SoftExpoSchedulePagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The caller's list is kept by reference, not copied; changing it outside changes the
        // pages, so call notifyDataSetChanged afterwards.
        mFragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * FragmentStatePagerAdapter uses this result to decide whether to keep or rebuild a page after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // every page is built again: the days' fragments replace the first ones
        return PagerAdapter.POSITION_NONE;
    }
}
