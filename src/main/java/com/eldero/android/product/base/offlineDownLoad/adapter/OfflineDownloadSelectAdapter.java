/*
 * Feeds a ListView with the resources the user can choose for offline reading, one row per
 * OfflineSelectEntity showing its name and a choice mark. The adapter reads the list it was given
 * on every call, so later edits to that list appear once the ListView is told to refresh. Each
 * inflated row keeps a ViewHolder in its tag, so a recycled row skips the findViewById lookups.
 */
package com.eldero.android.product.base.offlineDownLoad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;
import android.view.LayoutInflater;
import com.eldero.android.product.R;

/**
 * 离线下载选择
 *
 */
public class OfflineDownloadSelectAdapter extends BaseAdapter{

	/**
	 * Held by reference, not copied: the caller's later edits to this list are what getCount and
	 * getView see.
	 */
	private ArrayList<OfflineSelectEntity> selectlist;
	/**
	 * Set to the entity being bound on each getView call and read only within that call.
	 */
	private OfflineSelectEntity offlineSelectEntity;
	private Activity activity;

	static {
		fixHelper.fixfunc(new int[]{12960, 12961, 12962, 12963});
	}

	public OfflineDownloadSelectAdapter(ArrayList<OfflineSelectEntity> selectlist,
			Activity activity) {
		this.activity = activity;
		this.selectlist = selectlist;
	
	}

	@Override
	public int getCount() {
		return selectlist.size();
	}
	@Override
	public Object getItem(int position) {
		return selectlist.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so one is inflated and its child
		// views are cached in a ViewHolder stored as the tag; a recycled row reads that tag back
		// instead.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_offline_select, parent, false);
			holder = new ViewHolder();
			holder.offline_item_resname = (TextView) convertView.findViewById(R.id.offline_item_resname);
			holder.offline_item_choice = (ImageView) convertView.findViewById(R.id.offline_item_choice);
			holder.offline_item_bg = (RelativeLayout) convertView.findViewById(R.id.offline_item_bg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		offlineSelectEntity = selectlist.get(position);
		holder.offline_item_resname.setText(offlineSelectEntity.getResname());
		// selected: chosen for reading offline
		holder.offline_item_choice.setSelected("1".equals(offlineSelectEntity.getIsselect()));
		return convertView;
	}
	/**
	 * Caches the three child views of one row so their lookups happen once per inflated row.
	 */
	private class ViewHolder{
		private TextView offline_item_resname;
		private ImageView offline_item_choice;
		private RelativeLayout offline_item_bg;
		

	}
	

}
