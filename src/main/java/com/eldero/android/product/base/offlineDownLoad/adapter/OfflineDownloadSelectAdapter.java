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

/**
 * 离线下载选择
 *
 */
public class OfflineDownloadSelectAdapter extends BaseAdapter{

	/**
	 * The adapter keeps this list reference itself, so changes the caller makes to the list show
	 * up here once the list view is refreshed.
	 */
	private ArrayList<OfflineSelectEntity> selectlist;
	private OfflineSelectEntity offlineSelectEntity;
	private Activity activity;

	static {
		// This registers the adapter's native method bodies with fixHelper before any instance is
		// built. The array belongs with the native methods below.
		fixHelper.fixfunc(new int[]{12960, 12961, 12962, 12963});
	}

	public OfflineDownloadSelectAdapter(ArrayList<OfflineSelectEntity> selectlist,
			Activity activity) {
		this.activity = activity;
		this.selectlist = selectlist;
	
	}

	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;
	/**
	 * This holds one row's views, so a recycled row can be filled again without looking its
	 * children up a second time.
	 */
	private class ViewHolder{
		private TextView offline_item_resname;
		private ImageView offline_item_choice;
		private RelativeLayout offline_item_bg;
		

	}
	

}
