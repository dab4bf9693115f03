package com.eldero.android.platform.thirdgit.waterfall;

import android.view.View;

import com.ali.fixHelper;

class WaterfallClickListener implements View.OnClickListener {
	final WaterfallListView waterfallListView;

	static {
		// This registers its ids when the class loads, before any click can reach onClick.
		fixHelper.fixfunc(new int[] { 5819, 1 });
	}

	/**
	 * The list is held so onClick can use the access methods on this view.
	 */
	WaterfallClickListener(WaterfallListView listView) {
		this.waterfallListView = listView;
	}

	@Override
	public native void onClick(View view);
}
