package com.eldero.android.product.base.offlineDownLoad.model.blf;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Receives the xUtils request result for OfflineDownloadSelectService and keeps requestCode to
 * tell apart the requests it serves.
 */
class OfflineDownloadSelectCallback implements Callback.CommonCallback{
	final OfflineDownloadSelectService outer;
	final int requestCode;
	OfflineDownloadSelectCallback(OfflineDownloadSelectService outer, int requestCode) {
		this.outer = outer;
		this.requestCode=requestCode;
	}

	static {
		fixHelper.fixfunc(new int[]{10136, 10137, 10138, 10139, 10140});
	}

	@Override
	public native void onCancelled(Callback.CancelledException arg0);

	@Override
	public native void onError(Throwable arg0, boolean arg1);

	@Override
	public native void onFinished();

	/**
	 * The Object overload implements the interface; the String overload beside it is a separate
	 * method, not an override.
	 */
	@Override
	public native void onSuccess(Object arg0);

	public native void onSuccess(String text);
}
