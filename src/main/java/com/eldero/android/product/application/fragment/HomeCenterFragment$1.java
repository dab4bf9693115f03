package com.eldero.android.product.application.fragment;

import android.support.design.widget.TabLayout;

import com.ali.fixHelper;

/**
 * Tab selection listener. It reaches the fragment's private tab fragments through the static
 * helpers on HomeCenterFragment.
 */
class HomeCenterFragment$1 implements TabLayout.OnTabSelectedListener {
    final /* synthetic */ HomeCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{6140, 6141, 6142});
    }

    HomeCenterFragment$1(HomeCenterFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
