/*
 * Adapts the splash activity to RxJava's Action1 so the result of the startup permission request
 * reaches it, casting each emitted value to Boolean.
 */
package com.eldero.android.product.base.splash;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class SplashActivity$$Lambda$1 implements Action1 {
	private final SplashActivity arg$1;

	static {
		fixHelper.fixfunc(new int[] {8284, 1});
	}

	private SplashActivity$$Lambda$1(SplashActivity splashActivity) {
		arg$1 = splashActivity;
	}

	private static Action1 get$Lambda(SplashActivity splashActivity) {
		return new SplashActivity$$Lambda$1(splashActivity);
	}

	public static Action1 lambdaFactory$(SplashActivity splashActivity) {
		return new SplashActivity$$Lambda$1(splashActivity);
	}

	@Override
	public void call(Object obj) {
		// The captured activity and the grant flag go to access$lambda$0, which runs the startup
		// steps whatever the flag is.
		SplashActivity.access$lambda$0(arg$1, (Boolean) obj);
	}
}
