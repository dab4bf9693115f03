/*
 * Declares a ListView adapter over a list of OfflineInfoEntity items whose row binding, list
 * refresh and bitmap loading are all native methods, so only construction runs in Java. The
 * constructor stores the list and the activity before calling computeViewSize.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class OfflineInfoAdapter extends BaseAdapter {
	private Activity activity;
	int windowWidth;
	int windowHeight;
	double b;
	private ArrayList<OfflineInfoEntity> internetlist;

	static {
		fixHelper.fixfunc(new int[]{12307, 12308, 12309, 12310, 12311, 12312, 12313});
	}

	public OfflineInfoAdapter(ArrayList<OfflineInfoEntity> internetlist,
			Activity activity) {
		this.activity = activity;
		this.internetlist = internetlist;
		// Called last, after activity and the list are stored.
		computeViewSize();
	}

	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;
	public native void notifyChanged(ArrayList<OfflineInfoEntity> internetlist);
	private native Bitmap getDiskBitmap(String pathString);

	private native void computeViewSize();
}
