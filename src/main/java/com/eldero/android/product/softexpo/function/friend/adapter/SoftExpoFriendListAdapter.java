/*
 * Fills the friend list, one row per friend with seven text fields. dataChange replaces the held
 * list reference and asks attached views to redraw; getCount, getItem and getView all read that
 * reference, so a row's position indexes straight into it.
 */
package com.eldero.android.product.softexpo.function.friend.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;

import java.util.ArrayList;
import java.util.List;

public class SoftExpoFriendListAdapter extends BaseAdapter {

	/**
	 * Empty at first, so the list shows no rows before dataChange; the list passed in later is
	 * held, not copied, so the caller's later edits appear on the next redraw.
	 */
	private List<SoftExpoFriendEntity.FriendsBean> list = new ArrayList<SoftExpoFriendEntity.FriendsBean>();
	private Activity activity;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{9021, 9022, 9023, 9024, 9025});
	}

	public SoftExpoFriendListAdapter(Activity activity) {
		this.activity = activity;
	}

	public void dataChange(List<SoftExpoFriendEntity.FriendsBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow row order rather than particular friends.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row brings its ViewHolder in its tag, so the seven view lookups run only when
		// a row is first inflated; the texts are still set on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_softexpo_friend, parent, false);
			holder = new ViewHolder();
			holder.txt_name = convertView.findViewById(R.id.txt_name);
			holder.txt_sex = convertView.findViewById(R.id.txt_sex);
			holder.txt_gsmc = convertView.findViewById(R.id.txt_gsmc);
			holder.txt_mail = convertView.findViewById(R.id.txt_mail);
			holder.txt_mobile = convertView.findViewById(R.id.txt_mobile);
			holder.txt_gsdz = convertView.findViewById(R.id.txt_gsdz);
			holder.txt_zw = convertView.findViewById(R.id.txt_zw);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SoftExpoFriendEntity.FriendsBean bean = list.get(position);
		holder.txt_name.setText(bean.getName());
		holder.txt_sex.setText(bean.getSex());
		holder.txt_gsmc.setText(bean.getCompany());
		holder.txt_mail.setText(bean.getMail());
		holder.txt_mobile.setText(bean.getMobile());
		holder.txt_gsdz.setText(bean.getAddress());
		holder.txt_zw.setText(bean.getPost());
		return convertView;
	}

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
