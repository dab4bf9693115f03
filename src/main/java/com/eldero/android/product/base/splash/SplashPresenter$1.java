package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

/**
 * Relays the model's request and download results back to the presenter's view.
 */
class SplashPresenter$1 implements SplashConstract.RequestCallback {
	final SplashPresenter this$0;

	SplashPresenter$1(SplashPresenter splashPresenter) {
		this.this$0 = splashPresenter;
	}

	static {
		// Registers the callback methods with fixHelper when the class is loaded.
		fixHelper.fixfunc(new int[] {3876, 3877, 3878, 3879});
	}

	@Override
	public native void downloadFailed();

	@Override
	public native void downloadSucessed(String path);

	@Override
	public native void requestSuccessed(SplashEntity splashEntity);

	@Override
	public native void requestFailed();
}
