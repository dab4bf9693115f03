/*
 * Passes each newly selected pager page to OfflinePhoto.access$000, which updates the screen's
 * counter. The scroll callbacks are left empty.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page-change listener for the ViewPager: the count follows the picture shown.
 */
class OfflinePhotoPageListener implements ViewPager.OnPageChangeListener {
    final OfflinePhoto activity;

    static {
        fixHelper.fixfunc(new int[]{9829, 9830, 9831});
    }

    OfflinePhotoPageListener(OfflinePhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based; showCount adds one for display.
        OfflinePhoto.access$000(activity, position);
    }
}
