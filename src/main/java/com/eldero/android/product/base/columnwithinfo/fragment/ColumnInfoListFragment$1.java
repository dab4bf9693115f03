package com.eldero.android.product.base.columnwithinfo.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class ColumnInfoListFragment$1 implements ViewPager.OnPageChangeListener {
    /**
     * This is the enclosing fragment. The listener reaches the fragment's private banner state
     * only through the access$ bridges.
     */
    final ColumnInfoListFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9944, 9945, 9946});
    }

    ColumnInfoListFragment$1(ColumnInfoListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);
}
