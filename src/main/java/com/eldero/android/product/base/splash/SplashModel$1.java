package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Result handler for the splash request; the flag and the callback are fixed when the request is
 * made.
 */
class SplashModel$1 implements Callback.CommonCallback {
	final SplashModel this$0;
	final String val$flag;
	final SplashConstract.RequestCallback val$callback;

	SplashModel$1(SplashModel splashModel, String flag, SplashConstract.RequestCallback requestCallback) {
		this.this$0 = splashModel;
		val$flag = flag;
		val$callback = requestCallback;
	}

	static {
		// Registers the handler methods with fixHelper when the class is loaded.
		fixHelper.fixfunc(new int[] {11470, 11471, 11472, 11473, 11474});
	}

	@Override
	public native void onError(Throwable ex, boolean isOnCallback);

	@Override
	public native void onCancelled(Callback.CancelledException cancelledException);

	@Override
	public native void onSuccess(Object result);

	@Override
	public native void onFinished();

	/**
	 * Typed success path that receives the parsed splash entity rather than the raw result.
	 */
	public native void onSuccess(SplashEntity splashEntity);
}
