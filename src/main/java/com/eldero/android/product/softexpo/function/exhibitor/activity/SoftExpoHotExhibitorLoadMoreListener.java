/*
 * Passes the list view's load-more callback to the activity's onListLoadMore, which advances the
 * page and asks for it. Instances come only from newInstance, which wraps the given activity.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class SoftExpoHotExhibitorLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {

	private final SoftExpoHotExhibitorActivity activity;

	private SoftExpoHotExhibitorLoadMoreListener(SoftExpoHotExhibitorActivity activity) {
		this.activity = activity;
	}

	public static SingleLayoutListView.OnLoadMoreListener newInstance(SoftExpoHotExhibitorActivity activity) {
		return new SoftExpoHotExhibitorLoadMoreListener(activity);
	}

	@Override
	public void onLoadMore() {
		activity.onListLoadMore();
	}
}
