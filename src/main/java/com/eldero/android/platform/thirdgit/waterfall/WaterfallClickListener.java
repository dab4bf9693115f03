/*
 * Taps on the list's foot row start a load; the static accessors on WaterfallListView let this
 * listener reach the list's private state.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import android.view.View;

import com.ali.fixHelper;

class WaterfallClickListener implements View.OnClickListener {
	final WaterfallListView waterfallListView;

	static {
		fixHelper.fixfunc(new int[] { 5819, 1 });
	}

	WaterfallClickListener(WaterfallListView listView) {
		this.waterfallListView = listView;
	}

	/**
	 * The foot row: loads more, unless loading or refreshing already.
	 */
	@Override
	public void onClick(View view) {
		if (WaterfallListView.access$000(waterfallListView) && WaterfallListView.access$200(waterfallListView) != 1
				&& WaterfallListView.access$300(waterfallListView) != 2) {
			// The loading state is set before the load starts, so the foot row redraws as loading
			// and later taps are ignored until the load completes.
			WaterfallListView.access$202(waterfallListView, 1);
			WaterfallListView.access$400(waterfallListView);
		}
	}
}
