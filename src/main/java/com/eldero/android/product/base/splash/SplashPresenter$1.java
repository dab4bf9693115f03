/*
 * Relays the splash model's results to the presenter's current view: the server entry goes to
 * showSplash and a finished download to showLocalPic, each skipped when no view is attached at the
 * time it arrives.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

class SplashPresenter$1 implements SplashConstract.RequestCallback {
	final SplashPresenter this$0;

	SplashPresenter$1(SplashPresenter splashPresenter) {
		this.this$0 = splashPresenter;
	}

	static {
		fixHelper.fixfunc(new int[] {3876, 3877, 3878, 3879});
	}

	/**
	 * The splash keeps its default background.
	 */
	@Override
	public void downloadFailed() {
	}

	@Override
	public void downloadSucessed(String path) {
		// The view is read when the callback fires, so a view detached in the meantime is skipped.
		SplashConstract.View view = (SplashConstract.View) SplashPresenter.access$000(this$0);
		if (view != null) {
			view.showLocalPic(path);
		}
	}

	@Override
	public void requestSuccessed(SplashEntity splashEntity) {
		SplashConstract.View view = (SplashConstract.View) SplashPresenter.access$100(this$0);
		if (view != null) {
			view.showSplash(splashEntity);
		}
	}

	/**
	 * The splash keeps the saved picture, or its default background.
	 */
	@Override
	public void requestFailed() {
	}
}
