/*
 * Keeps the banner's caption and dot row in step with the page shown, reaching the fragment's
 * private position, banner list and title view through its access$ methods.
 */
package com.eldero.android.product.base.columnwithinfo.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

class ColumnInfoListFragment$1 implements ViewPager.OnPageChangeListener {
    final ColumnInfoListFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9944, 9945, 9946});
    }

    ColumnInfoListFragment$1(ColumnInfoListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // the title and the dot follow the picture shown
    @Override
    public void onPageSelected(int position) {
        // The position is stored first because pagerselectdian marks the dot at viewpagerPoi, so
        // page 2 marks the third dot; bannerList must hold at least position + 1 items.
        ColumnInfoListFragment.access$002(this$0, position);
        InfoListEntity.InfoEntity entity = (InfoListEntity.InfoEntity) ColumnInfoListFragment.access$100(this$0).get(position);
        ColumnInfoListFragment.access$200(this$0).setText(entity.getInfotitle());
        this$0.pagerselectdian();
    }
}
