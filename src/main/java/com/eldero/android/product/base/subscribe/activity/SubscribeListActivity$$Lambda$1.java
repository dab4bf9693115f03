/*
 * Adapts the subscription list activity to an AdapterView item-click listener. Each click on the
 * class list is passed, with its parent, view, position and id, to the activity's handler, which
 * selects that class and loads its resources.
 */
package com.eldero.android.product.base.subscribe.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final /* synthetic */ class SubscribeListActivity$$Lambda$1 implements AdapterView.OnItemClickListener {
	private final SubscribeListActivity arg$1;

	static {
		fixHelper.fixfunc(new int[] {9142, 1});
	}

	private SubscribeListActivity$$Lambda$1(SubscribeListActivity subscribeListActivity) {
		arg$1 = subscribeListActivity;
	}

	private static AdapterView.OnItemClickListener get$Lambda(SubscribeListActivity subscribeListActivity) {
		return new SubscribeListActivity$$Lambda$1(subscribeListActivity);
	}

	public static AdapterView.OnItemClickListener lambdaFactory$(SubscribeListActivity subscribeListActivity) {
		return new SubscribeListActivity$$Lambda$1(subscribeListActivity);
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// Only position is used by the handler; the other arguments pass through unchanged.
		SubscribeListActivity.access$lambda$0(arg$1, adapterView, view, position, id);
	}
}
