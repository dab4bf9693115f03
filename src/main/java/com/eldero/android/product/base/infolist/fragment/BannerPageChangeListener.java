package com.eldero.android.product.base.infolist.fragment;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener for the banner pager: a page shown moves the dot and the title.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final InfoListBannerFragment fragment;

    BannerPageChangeListener(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int posi) {
        fragment.pagerselectdian();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}
