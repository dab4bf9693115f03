/*
 * Requests the list of offline resources over HTTP with xUtils and reports the outcome to the
 * caller's Handler through OfflineDownloadSelectCallback, which reaches the handler through
 * access$000.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.config.BaseRequestUrl;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OfflineDownloadSelectService {
	private Activity activity;
	
	private OfflinedownloadData offlinedownloadData;
	
	private Handler handler;
	
	/** The message of the resources' list: obj the list, arg1 1 when it came, 0 when it failed. */
	public static final int OFFLINE_LIST = 101;

	/**
	 * Static bridge so the callback class in this package can read the private handler.
	 */
	static Handler access$000(OfflineDownloadSelectService service) {
		return service.handler;
	}

	public OfflineDownloadSelectService(Activity activity,Handler handler){
		this.activity = activity;
		this.handler = handler;
	}

	static {
		fixHelper.fixfunc(new int[]{6225, 6226});
	}

	public void xRequestOnThread(String url, final int requestCode) {
		// The request is asynchronous: this returns at once, and the callback later posts to the
		// handler with what set to requestCode.
		x.http().get(new RequestParams(url), new OfflineDownloadSelectCallback(this, requestCode));
	}

	public void getofflinelist() {
		xRequestOnThread(BaseRequestUrl.getInstance().offlinelist(), OFFLINE_LIST);
	}
}
