package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Runs clearing off the calling thread using the given Context.
 */
class OfflineDownloadClearThread extends Thread {
	final OfflineDownloadService outer;
	final Context context;

	static {
		fixHelper.fixfunc(new int[]{10926, 1});
	}

	/**
	 * Holding a Context keeps it reachable for as long as the thread lives.
	 */
	OfflineDownloadClearThread(OfflineDownloadService outer, Context context) {
		this.outer = outer;
		this.context = context;
	}

	@Override
	public native void run();
}
