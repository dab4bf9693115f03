package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;

import java.util.ArrayList;

/**
 * This is the multi-layout version of OfflineInfoAdapter. Each row picks one of the layouts
 * defined by the constants below.
 */
@SuppressLint("NewApi")
public class OfflineInfoAdapters extends BaseAdapter {
	private Activity activity;
	int windowWidth;
	int windowHeight;
	double b;
	private ArrayList<OfflineInfoEntity> internetlist;

	/**
	 * The view type ids run 0 to 9 without gaps. BaseAdapter needs every value from
	 * getItemViewType to be at least 0 and below getViewTypeCount, so adding a type means raising
	 * that count.
	 */
	private final int mTypeOnlyTitle = 0;
	private final int mTypeTime = 1;
	private final int mTypeSubText = 2;
	private final int mTypeLeftPic = 3;
	private final int mTypeRightPic = 4;
	private final int mTypeThreepic = 5;
	private final int mTypeBigpic = 6;
	private final int mTypeLeftOneRightTwo = 7;
	private final int mTypeLeftTwoRightOne = 8;
	private final int mTypeComment = 9;

	static {
		fixHelper.fixfunc(new int[]{12722, 12723, 12724, 12725, 12726, 12727, 12728, 12729, 12730, 12731});
	}

	public OfflineInfoAdapters(ArrayList<OfflineInfoEntity> internetlist,
			Activity activity) {
		this.activity = activity;
		this.internetlist = internetlist;
		// This runs during construction, so the size fields are ready before the first getView
		// call.
		computeViewSize();
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native int getItemViewType(int position);

	@Override
	public native int getViewTypeCount();

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public native void notifyChanged(ArrayList<OfflineInfoEntity> internetlist);

	/*
	 * 加载图片
	 */
	private native void loadImage(final ImageView imageItem, String imgurl,
			String resId, String imgId);
	private native Bitmap getDiskBitmap(String pathString);

	private native void computeViewSize();
}
