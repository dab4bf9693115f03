/*
 * Passes the list view's refresh callback to the activity's onListRefresh, which resets paging to
 * page 1 and requests it again. Instances come only from newInstance.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class SoftExpoHotExhibitorRefreshListener implements SingleLayoutListView.OnRefreshListener {

	private final SoftExpoHotExhibitorActivity activity;

	private SoftExpoHotExhibitorRefreshListener(SoftExpoHotExhibitorActivity activity) {
		this.activity = activity;
	}

	public static SingleLayoutListView.OnRefreshListener newInstance(SoftExpoHotExhibitorActivity activity) {
		return new SoftExpoHotExhibitorRefreshListener(activity);
	}

	@Override
	public void onRefresh() {
		activity.onListRefresh();
	}
}
