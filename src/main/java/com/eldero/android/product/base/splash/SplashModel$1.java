package com.eldero.android.product.base.splash;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.StringUtils;

import org.xutils.common.Callback;

/**
 * Result handler for the splash request; the flag and the callback are fixed when the request is
 * made.
 */
class SplashModel$1 implements Callback.CommonCallback<SplashEntity> {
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
	public void onError(Throwable ex, boolean isOnCallback) {
		val$callback.requestFailed();
	}

	@Override
	public void onCancelled(Callback.CancelledException cancelledException) {
	}

	@Override
	public void onFinished() {
	}

	/**
	 * Typed success path that receives the parsed splash entity rather than the raw result. A
	 * picture other than the one saved last time (the flag), or a saved one that is gone, is
	 * downloaded.
	 */
	@Override
	public void onSuccess(SplashEntity splashEntity) {
		val$callback.requestSuccessed(splashEntity);
		String imgurl = splashEntity.getImgurl();
		if (!StringUtils.isEmpty(imgurl) && (!imgurl.equals(val$flag) || "".equals(this$0.getLocalPic()))) {
			this$0.downloadSplashImg(imgurl, val$callback);
		}
	}
}
