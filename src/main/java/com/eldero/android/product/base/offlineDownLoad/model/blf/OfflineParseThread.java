package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.os.Handler;

import com.ali.fixHelper;

/**
 * Parses one slice of download JSON on its own thread; pos and size locate that slice within the
 * whole batch.
 */
class OfflineParseThread extends Thread{
	final OfflineStartDownloadService outer;
	final String json;
	final int pos;
	final int size;
	final Handler handler;
	static {
		fixHelper.fixfunc(new int[]{9113, 1});
	}

	/**
	 * Values are stored unchecked, so pos may be outside the range set by size.
	 */
	OfflineParseThread(OfflineStartDownloadService outer, String json, int pos,
					   int size, Handler handler) {
		this.outer = outer;
		this.json = json;
		this.pos = pos;
		this.size = size;
		this.handler = handler;
	}

	@Override
	public native void run();
}
