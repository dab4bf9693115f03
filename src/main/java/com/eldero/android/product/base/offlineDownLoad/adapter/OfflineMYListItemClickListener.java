/*
 * Click handler bound to one row of an OfflineMYListAdapter, with the adapter and the row position
 * fixed at construction; onClick itself is native.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.view.View;

import com.ali.fixHelper;

class OfflineMYListItemClickListener implements View.OnClickListener {

	final int position;
	final OfflineMYListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{10511, 1});
	}

	OfflineMYListItemClickListener(final OfflineMYListAdapter adapter,
			final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public native void onClick(View v);
}
