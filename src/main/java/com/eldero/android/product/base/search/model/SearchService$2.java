package com.eldero.android.product.base.search.model;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class SearchService$2 implements Callback.CommonCallback {
	/**
	 * Captured request code, used to tag whichever outcome this callback reports.
	 */
	final int val$requestCode;
	final SearchService this$0;

	static {
		fixHelper.fixfunc(new int[]{1909, 1910, 1911, 1912, 1913});
	}

	/**
	 * Each request gets its own callback carrying its code, so replies to concurrent requests stay
	 * distinguishable.
	 */
	SearchService$2(SearchService outer, int requestCode) {
		this.this$0 = outer;
		val$requestCode = requestCode;
	}

	public native void onCancelled(Callback.CancelledException exception);
	public native void onError(Throwable throwable, boolean isOnCallback);

	public native void onSuccess(Object result);
	public native void onSuccess(String result);

	public native void onFinished();
}
