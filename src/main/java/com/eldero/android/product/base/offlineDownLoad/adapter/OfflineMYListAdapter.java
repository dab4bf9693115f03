/*
 * Lists the resources in the user's offline list, one OfflineSelectEntity per row, each showing
 * its name and a line telling whether it has been downloaded. The handler and show flag passed to
 * the constructor are stored, but getView reads only the list and the activity.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.eldero.android.product.R;

/**
 * 我的离线
 *
 */
public class OfflineMYListAdapter extends BaseAdapter{
	/**
	 * Static, so the value passed to the most recent constructor applies to every instance.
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
		isShow = bl;
	}

	@Override
	public int getCount() {
		return resList.size();
	}
	@Override
	public Object getItem(int position) {
		return resList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_offline_my, parent, false);
		}
		OfflineSelectEntity entity = resList.get(position);
		((TextView) convertView.findViewById(R.id.offline_item_name)).setText(entity.getResname());
		TextView state = (TextView) convertView.findViewById(R.id.offline_item_state);
		// Only a state of exactly "1" counts as downloaded and shows the stored time in the
		// formatted text; null or any other value shows the not-downloaded text.
		if ("1".equals(entity.getState())) {
			state.setText(activity.getString(R.string.offline_downloaded, entity.getTime()));
		} else {
			state.setText(R.string.offline_not_downloaded);
		}
		return convertView;
	}
	

}
