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

	/** The message of a page of saved articles: obj the list. */
	public static final int INFO_LIST = 131;
	/** The message once the downloads are cleared. */
	public static final int CLEARED = 132;

	static Activity access$000(OfflineDownloadService service) {
		return service.activity;
	}

	static Handler access$100(OfflineDownloadService service) {
		return service.handler;
	}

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
	public void getInfoList(final String resids, final int count, final int nowpage) {
		new OfflineDownloadInfoListThread(this, resids, count, nowpage).start();
	}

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
	 * The Timer and Handler are passed in by the caller: the handler becomes the one this service
	 * reports to, and the timer, which the clearing does not need, is stopped.
	 */
	public void clearResDownload(Timer timer, Context context, Handler handler) {
		this.handler = handler;
		timer.cancel();
		// the files, the articles and the download states go, off the main thread; the handler hears CLEARED
		new OfflineDownloadClearThread(this, context).start();
	}
}
