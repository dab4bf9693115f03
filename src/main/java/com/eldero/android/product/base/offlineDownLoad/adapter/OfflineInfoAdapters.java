/*
 * Binds downloaded articles (OfflineInfoEntity) to a ListView, one row per item with its title,
 * time and an optional summary. getItemViewType picks between two of the declared row types by
 * whether the summary is empty, and getView applies the same test to show or hide the summary
 * view, so the two stay in step. notifyChanged swaps in a new list and asks for a redraw, while
 * the constructor records the screen size through computeViewSize.
 */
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
import android.view.LayoutInflater;
import android.widget.TextView;
import com.eldero.android.platform.utils.DensityUtils;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.product.R;

@SuppressLint("NewApi")
public class OfflineInfoAdapters extends BaseAdapter {
	private Activity activity;
	int windowWidth;
	int windowHeight;
	double b;
	private ArrayList<OfflineInfoEntity> internetlist;

	/**
	 * Row type codes; getItemViewType returns only mTypeTime or mTypeSubText, and mTypeComment
	 * sets the count that getViewTypeCount reports.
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
		computeViewSize();
	}

	@Override
	public int getCount() {
		return internetlist.size();
	}

	@Override
	public Object getItem(int position) {
		return internetlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Example: an item with an empty summary gives 1 (mTypeTime) and one with text gives 2
	 * (mTypeSubText); both are below the count of 10 that ListView requires.
	 */
	@Override
	public int getItemViewType(int position) {
		// a title with its time, and the summary when there is one
		return StringUtils.isEmpty(internetlist.get(position).getSubtext()) ? mTypeTime : mTypeSubText;
	}

	@Override
	public int getViewTypeCount() {
		// Returns 10, one more than the highest code, because ListView expects every type to be
		// below this count.
		return mTypeComment + 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflated only when no row is being recycled; no holder is kept, so the lookups below run
		// on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_offline_info, parent, false);
		}
		OfflineInfoEntity entity = internetlist.get(position);
		((TextView) convertView.findViewById(R.id.offline_info_title)).setText(entity.getTitle());
		((TextView) convertView.findViewById(R.id.offline_info_time)).setText(entity.getTime());
		TextView subtext = (TextView) convertView.findViewById(R.id.offline_info_subtext);
		subtext.setText(entity.getSubtext());
		// GONE removes the summary's space as well as its text; it is set both ways because a
		// recycled row may carry the other state.
		subtext.setVisibility(getItemViewType(position) == mTypeSubText ? View.VISIBLE : View.GONE);
		return convertView;
	}

	/**
	 * Replaces the list reference the adapter reads from and asks the ListView to redraw from it.
	 */
	public void notifyChanged(ArrayList<OfflineInfoEntity> internetlist) {
		this.internetlist = internetlist;
		notifyDataSetChanged();
	}

	/*
	 * 加载图片
	 */
	private native void loadImage(final ImageView imageItem, String imgurl,
			String resId, String imgId);
	private native Bitmap getDiskBitmap(String pathString);

	/**
	 * The width comes from DensityUtils and the height from the activity's display metrics in
	 * pixels, so activity must be set before this runs.
	 */
	private void computeViewSize() {
		windowWidth = DensityUtils.getScreenW(activity);
		windowHeight = activity.getResources().getDisplayMetrics().heightPixels;
	}
}
