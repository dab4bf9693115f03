/*
 * A TimerTask bound to an OfflineDownloadService and a Handler, whose run body is native; the
 * constructor only stores both for it.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.os.Handler;

import com.ali.fixHelper;

import java.util.TimerTask;

class OfflineDownloadClearTask extends TimerTask {
	final OfflineDownloadService outer;
	final Handler handler;

	static {
		fixHelper.fixfunc(new int[]{10914, 1});
	}

	OfflineDownloadClearTask(OfflineDownloadService outer, Handler handler) {
		this.outer = outer;
		this.handler = handler;
	}

	@Override
	public native void run();
}
