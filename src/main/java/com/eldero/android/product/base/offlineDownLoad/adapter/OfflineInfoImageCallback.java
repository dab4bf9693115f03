/*
 * Receives the result of an xUtils load request for one ImageView in an OfflineInfoAdapters row;
 * its callback methods are native. It holds the target view and the adapter from construction, and
 * an extra onSuccess overload takes a Drawable.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class OfflineInfoImageCallback implements Callback.CommonCallback {
	final ImageView imageView;
	final OfflineInfoAdapters adapter;

	static {
		fixHelper.fixfunc(new int[]{11607, 11608, 11609, 11610, 11611});
	}

	OfflineInfoImageCallback(OfflineInfoAdapters adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public native void onCancelled(Callback.CancelledException cex);
	@Override
	public native void onError(Throwable ex, boolean isOnCallback);
	@Override
	public native void onFinished();
	@Override
	public native void onSuccess(Object result);
	public native void onSuccess(Drawable result);
}
