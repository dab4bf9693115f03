package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;

/**
 * 我的离线
 *
 */
public class OfflineMYListAdapter extends BaseAdapter{
	/**
	 * This is static, so every adapter instance shares one flag, and each constructor call
	 * overwrites the value for all of them.
	 */
	public static Boolean isShow = false;
	private Activity activity;
	private ArrayList<OfflineSelectEntity> resList;
	private Handler handler;

	static {
		fixHelper.fixfunc(new int[]{8993, 8994, 8995, 8996});
	}

	public OfflineMYListAdapter(ArrayList<OfflineSelectEntity> selectlist,
			Activity activity,Handler handler,Boolean bl) {
		this.activity = activity;
		this.resList = selectlist;
		this.handler=handler;
		// Building a new adapter resets the shared display flag to bl.
		isShow = bl;
	}

	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;
	

}
