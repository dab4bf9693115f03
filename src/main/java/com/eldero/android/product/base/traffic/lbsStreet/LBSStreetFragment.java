package com.eldero.android.product.base.traffic.lbsStreet;

import android.os.Bundle;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.tencent.tencentmap.streetviewsdk.StreetViewPanoramaView;

import org.xutils.view.annotation.ViewInject;

/**
 * Shows a street view panorama for a latitude and longitude passed in through the fragment
 * arguments.
 */
public class LBSStreetFragment extends BaseFragment {
	/**
	 * These keys serve as both the activity intent extras and the fragment argument keys, so both
	 * classes must keep the same names.
	 */
	public static final String LATITUDE = "LATITUDE";
	public static final String LONGITUDE = "LONGITUDE";

	double latitude, longitude;

	@ViewInject(R.id.street_view)
	private StreetViewPanoramaView mPanoramaView;

	static {
		fixHelper.fixfunc(new int[]{3603, 3604, 3605, 3606, 3607});
	}

	/**
	 * Always build the fragment through this method so that the coordinates survive the fragment
	 * being recreated from its arguments.
	 */
	public static LBSStreetFragment newInstance(double latitude, double longitude) {
		Bundle args = new Bundle();
		args.putDouble(LATITUDE, latitude);
		args.putDouble(LONGITUDE, longitude);
		LBSStreetFragment fragment = new LBSStreetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_lbsstreet;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
	}

	@Override
	public void setPresenter() {

	}

	public void map_tx2bd(){

	}
}
