/*
 * Relays the result of the splash picture download to the request callback. An error calls
 * downloadFailed, success passes the model's save path, and cancellation and finish do nothing.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

import java.io.File;

import org.xutils.common.Callback;

class SplashModel$2 implements Callback.CommonCallback<File> {
	final SplashModel this$0;
	final SplashConstract.RequestCallback val$callback;

	SplashModel$2(SplashModel splashModel, SplashConstract.RequestCallback requestCallback) {
		this.this$0 = splashModel;
		val$callback = requestCallback;
	}

	static {
		fixHelper.fixfunc(new int[] {11458, 11459, 11460, 11461, 11462});
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		val$callback.downloadFailed();
	}

	@Override
	public void onCancelled(Callback.CancelledException cancelledException) {
	}

	@Override
	public void onFinished() {
	}

	/**
	 * Typed success path that receives the downloaded file, saved at the local picture path.
	 */
	@Override
	public void onSuccess(File file) {
		// The path sent is the model's fixed save path, the one the download was told to write to,
		// not read from the file given.
		val$callback.downloadSucessed(SplashModel.access$000(this$0));
	}
}
