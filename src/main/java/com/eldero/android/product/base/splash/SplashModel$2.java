package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Result handler for the picture download, reporting to the given callback.
 */
class SplashModel$2 implements Callback.CommonCallback {
	final SplashModel this$0;
	final SplashConstract.RequestCallback val$callback;

	SplashModel$2(SplashModel splashModel, SplashConstract.RequestCallback requestCallback) {
		this.this$0 = splashModel;
		val$callback = requestCallback;
	}

	static {
		// Registers the handler methods with fixHelper when the class is loaded.
		fixHelper.fixfunc(new int[] {11458, 11459, 11460, 11461, 11462});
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
	 * Typed success path that receives the downloaded file.
	 */
	public native void onSuccess(File file);
}
