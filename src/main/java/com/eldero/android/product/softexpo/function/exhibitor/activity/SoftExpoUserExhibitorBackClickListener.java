/*
 * Sends clicks on the back button of the collected-exhibitor screen to that activity's
 * onBackClick, which finishes it. Instances come only from the static newInstance.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.view.View;

final class SoftExpoUserExhibitorBackClickListener implements View.OnClickListener {

	private final SoftExpoUserExhibitorActivity activity;

	private SoftExpoUserExhibitorBackClickListener(SoftExpoUserExhibitorActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener newInstance(SoftExpoUserExhibitorActivity activity) {
		return new SoftExpoUserExhibitorBackClickListener(activity);
	}

	@Override
	public void onClick(View p1) {
		activity.onBackClick(p1);
	}
}
