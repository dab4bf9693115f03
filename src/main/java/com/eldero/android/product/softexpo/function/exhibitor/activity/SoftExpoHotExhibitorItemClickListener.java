/*
 * Forwards taps on rows of the hot-exhibitor list to the activity's onListItemClick with all four
 * arguments unchanged. Instances are built only through newInstance, since the constructor is
 * private, and each one keeps the activity for its lifetime.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoHotExhibitorItemClickListener implements AdapterView.OnItemClickListener {

	private final SoftExpoHotExhibitorActivity activity;

	private SoftExpoHotExhibitorItemClickListener(SoftExpoHotExhibitorActivity activity) {
		this.activity = activity;
	}

	public static AdapterView.OnItemClickListener newInstance(SoftExpoHotExhibitorActivity activity) {
		return new SoftExpoHotExhibitorItemClickListener(activity);
	}

	@Override
	public void onItemClick(AdapterView p1, View p2, int p3, long p4) {
		activity.onListItemClick(p1, p2, p3, p4);
	}
}
