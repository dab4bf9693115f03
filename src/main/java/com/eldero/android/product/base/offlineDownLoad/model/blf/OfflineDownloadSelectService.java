package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;

/**
 * Fetches the list of offline resources to choose from; results go back through the Handler passed
 * in.
 */
public class OfflineDownloadSelectService {
	private Activity activity;
	
	private OfflinedownloadData offlinedownloadData;
	
	private Handler handler;
	
	public OfflineDownloadSelectService(Activity activity,Handler handler){
		this.activity = activity;
		this.handler = handler;
	}

	static {
		// Runs once when the class loads.
		fixHelper.fixfunc(new int[]{6225, 6226});
	}

	/**
	 * requestCode is final so the callback can carry it and tell which request finished.
	 */
	public native void xRequestOnThread(String url, final int requestCode);

	public native void getofflinelist();
}
