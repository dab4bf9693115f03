/*
 * Adapts the splash activity to RxJava's Action1 so the result of the storage permission request
 * made from the download icon reaches it as a Boolean.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class SplashActivity$$Lambda$2 implements Action1 {
	private final SplashActivity arg$1;

	static {
		fixHelper.fixfunc(new int[] {8262, 1});
	}

	private SplashActivity$$Lambda$2(SplashActivity splashActivity) {
		arg$1 = splashActivity;
	}

	private static Action1 get$Lambda(SplashActivity splashActivity) {
		return new SplashActivity$$Lambda$2(splashActivity);
	}

	public static Action1 lambdaFactory$(SplashActivity splashActivity) {
		return new SplashActivity$$Lambda$2(splashActivity);
	}

	@Override
	public void call(Object obj) {
		// The captured activity and the grant flag go to access$lambda$1, which either saves the
		// picture or shows a toast.
		SplashActivity.access$lambda$1(arg$1, (Boolean) obj);
	}
}
