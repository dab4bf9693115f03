package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;

/**
 * 离线更新的Service
 */
public class OfflineUpdateService {

	/**
	 * Checks for updates to downloaded resources; results are posted through the Handler.
	 */
	private Activity activity;
	
	private Handler handler;
	
	public OfflineUpdateService(Activity activity,Handler handler){
		this.activity = activity;
		this.handler = handler;
	}

	static {
		fixHelper.fixfunc(new int[]{7954, 7955, 7956});
	}

	/**
	 * requestCode lets the shared callback tell the requests apart.
	 */
	public native void xRequestOnThread(String url, final int requestCode);
	/**
	 * 获取离线更新信息
	 */
	public native void getofflineupdate(String resids,String infoids);

	/**
	 * 将json数据转换为实体集合
	 * @param result
	 * @return
	 */
	private native ArrayList<OfflineSelectEntity> parserInfolist(String result);
}
