/*
 * Sends clicks on the reload button to the activity's onReloadClick, which swaps the error panel
 * for the loading panel and asks for page 1 again.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

final class SoftExpoHotExhibitorReloadClickListener implements View.OnClickListener {

	private final SoftExpoHotExhibitorActivity activity;

	private SoftExpoHotExhibitorReloadClickListener(SoftExpoHotExhibitorActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener newInstance(SoftExpoHotExhibitorActivity activity) {
		return new SoftExpoHotExhibitorReloadClickListener(activity);
	}

	@Override
	public void onClick(View p1) {
		activity.onReloadClick(p1);
	}
}
