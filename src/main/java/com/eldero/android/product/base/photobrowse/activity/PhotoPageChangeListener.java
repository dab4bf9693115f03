/*
 * Forwards each page selection of the photo pager to PhotoBrowseActivity.onPage, which stores the
 * new position and refreshes the count, title and text; scroll progress and scroll state changes
 * are ignored.
 */
package com.eldero.android.product.base.photobrowse.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

import java.util.ArrayList;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoBrowseActivity outer;
	final ArrayList picList;

	static {
		fixHelper.fixfunc(new int[]{3254, 3255, 3256});
	}

	PhotoPageChangeListener(PhotoBrowseActivity outer, ArrayList pic) {
		this.outer = outer;
		this.picList = pic;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// arg0 is the zero-based index of the page now selected.
		PhotoBrowseActivity.onPage(outer, arg0);
	}
}
