/*
 * Handles the result of an xUtils load request for an image in an OfflineMYListAdapter row; all
 * its callback methods are native, and the constructor only records the adapter and the target
 * view, kept as offline_item_img.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class OfflineMYListImageCallback implements Callback.CommonCallback {
	final ImageView offline_item_img;
	final OfflineMYListAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{10505, 10506, 10507, 10508, 10509});
	}

	OfflineMYListImageCallback(OfflineMYListAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.offline_item_img = imageView;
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
