package com.eldero.android.product.base.offlineDownLoad.model.blf;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * Update-request callback; holds requestCode so outcomes can be sent back per request.
 */
class OfflineUpdateCallback implements Callback.CommonCallback{
	final OfflineUpdateService outer;
	final int requestCode;
	OfflineUpdateCallback(OfflineUpdateService outer, int requestCode) {
		this.outer = outer;
		this.requestCode=requestCode;
	}
	static {
		fixHelper.fixfunc(new int[]{6580, 6581, 6582, 6583, 6584});
	}

	@Override
	public native void onCancelled(Callback.CancelledException arg0);
	@Override
	public native void onError(Throwable ex, boolean arg1);
	@Override
	public native void onFinished();
	@Override
	public native void onSuccess(Object result);
	/**
	 * An extra String overload, separate from the interface's onSuccess(Object).
	 */
	public native void onSuccess(String text);
}
