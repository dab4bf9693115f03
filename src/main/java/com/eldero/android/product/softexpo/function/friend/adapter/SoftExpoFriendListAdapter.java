package com.eldero.android.product.softexpo.function.friend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for FriendsBean rows; the list starts empty and non-null, so counts are defined
 * before any data arrives.
 */
public class SoftExpoFriendListAdapter extends BaseAdapter {

	private List<SoftExpoFriendEntity.FriendsBean> list = new ArrayList<SoftExpoFriendEntity.FriendsBean>();
	private Activity activity;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{9021, 9022, 9023, 9024, 9025});
	}

	/**
	 * Only the activity is stored; rows come later through dataChange.
	 */
	public SoftExpoFriendListAdapter(Activity activity) {
		this.activity = activity;
	}

	public native void dataChange(List<SoftExpoFriendEntity.FriendsBean> list);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * Caches the seven row TextViews so getView can reuse a recycled row without looking them up
	 * again.
	 */
	private class ViewHolder {
		private TextView txt_name = null;
		private TextView txt_sex = null;
		private TextView txt_gsmc = null;
		private TextView txt_mail = null;
		private TextView txt_mobile = null;
		private TextView txt_gsdz = null;
		private TextView txt_zw = null;
	}
}
