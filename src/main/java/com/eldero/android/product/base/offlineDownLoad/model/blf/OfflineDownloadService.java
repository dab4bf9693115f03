package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Manages downloads in progress and their cleanup. The database helper is built once per instance
 * from the Activity.
 */
public class OfflineDownloadService {
	private Activity activity;
	private Handler handler;
	private OfflinedownloadData offlinedownloadData;

	public OfflineDownloadService(Activity mactivity, Handler mhandler) {
		activity = mactivity;
		handler = mhandler;
		// Built here so every method can use it without a null check.
		offlinedownloadData = new OfflinedownloadData(activity);
	}

	static {
		fixHelper.fixfunc(new int[]{2209, 2210, 2211, 2212, 2213});
	}

	/**
	 * 获取进行中的资源下载量
	 * */
	public native void getInfoList(final String resids, final int count, final int nowpage);

	/**
	 * 获取离线任务
	 * */
	public native ArrayList<OfflineSelectEntity> getDownLoadList();

	/*
	 * 从数据库中获取资源表中除了已下载的资源
	 */
	public native ArrayList<OfflineSelectEntity> getResAll();

	public native ArrayList<OfflineSelectEntity> getResDownLoad(String resid);

	/**
	 * The Timer and Handler are passed in by the caller, not the ones held by this service.
	 */
	public native void clearResDownload(Timer timer, Context context, Handler handler);
}
