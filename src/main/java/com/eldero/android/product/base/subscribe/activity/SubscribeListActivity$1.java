package com.eldero.android.product.base.subscribe.activity;

import android.view.View;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.adapter.SubscribeListAdapter;
import com.eldero.android.product.base.subscribe.mvp.SubscribeConstract;

/**
 * Receives the add button and item clicks from the resource list adapter for the activity.
 */
class SubscribeListActivity$1 implements SubscribeListAdapter.ListItemListener {
	final SubscribeListActivity this$0;

	SubscribeListActivity$1(SubscribeListActivity subscribeListActivity) {
		this.this$0 = subscribeListActivity;
	}

	static {
		// Registers both callback methods with fixHelper when the class is loaded.
		fixHelper.fixfunc(new int[] {11347, 11348});
	}

	/**
	 * resourceId names the resource, position is its row in the list, and flag is its subscription
	 * state.
	 */
	@Override
	public void OnAddBtnClick(String resourceId, int position, int flag) {
		SubscribeConstract.Presenter presenter = (SubscribeConstract.Presenter) SubscribeListActivity.access$100(this$0);
		presenter.requstAddCates(SubscribeListActivity.access$000(this$0), resourceId, position, flag);
	}

	@Override
	public native void OnItemClickListener(View view, int position);
}
