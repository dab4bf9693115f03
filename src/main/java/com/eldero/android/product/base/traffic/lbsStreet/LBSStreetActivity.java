/*
 * Opens a street-view screen for one point. intent() packs latitude, longitude and a source tag
 * into an Intent. initView reads them back, with missing coordinates falling back to 0, and adds
 * an LBSStreetFragment built from them. The tag is kept in from, and the value "push" changes both
 * the launch flags and what back does.
 */
package com.eldero.android.product.base.traffic.lbsStreet;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.product.R;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

public class LBSStreetActivity extends BaseSwipeBackActivity{
	String from;

	static {
		fixHelper.fixfunc(new int[]{7698, 7699, 7700, 7701, 7702});
	}

	public static void intent(Context context, double latitude, double longitude, String from){
		Intent intent = new Intent();
		intent.putExtra(LBSStreetFragment.LATITUDE, latitude);
		intent.putExtra(LBSStreetFragment.LONGITUDE, longitude);
		intent.putExtra("from", from);
		intent.setClass(context, LBSStreetActivity.class);
		// Only a "push" launch gets NEW_TASK, which Android requires when the context is not an
		// activity, plus CLEAR_TOP.
		if ("push".equals(from)){
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_lbsstreet;
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();
		double latitude = intent.getDoubleExtra(LBSStreetFragment.LATITUDE, 0);
		double longitude = intent.getDoubleExtra(LBSStreetFragment.LONGITUDE, 0);
		from = intent.getStringExtra("from");
		getSupportFragmentManager().beginTransaction().add(R.id.contentPanel, LBSStreetFragment.newInstance(latitude, longitude)).commit();

	}

	@Override
	protected void initData() {

	}

	@Override
	public void setPresenter() {

	}

	@Override
	public void onBackPressed() {
		// After a "push" launch, back runs finishactivity and shows the home screen before this
		// one finishes. Any other launch only finishes.
		if ("push".equals(from)){
			AppManagerUtil.getInstance().finishactivity();
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		finish();
	}
}
