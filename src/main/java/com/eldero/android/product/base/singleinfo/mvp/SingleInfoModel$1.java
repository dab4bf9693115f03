package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Carries the caller's callback so network results can be forwarded to it.
 */
class SingleInfoModel$1 implements Callback.CommonCallback {
	final SingleInfoModel this$0;
	/**
	 * Final, so the whole request reports to the one callback supplied.
	 */
	final SingleInfoContract.RequestDataCallback val$callback;

	static {
		fixHelper.fixfunc(new int[]{11125, 11126, 11127, 11128, 11129});
	}

	SingleInfoModel$1(SingleInfoModel outer, SingleInfoContract.RequestDataCallback callback) {
		this.this$0 = outer;
		val$callback = callback;
	}

	public native void onSuccess(String result);

	public native void onError(Throwable throwable, boolean isOnCallback);

	public native void onCancelled(Callback.CancelledException exception);

	public native void onFinished();

	public native void onSuccess(Object result);
}
