/*
 * Shows a street-view panorama at one point. newInstance stores the coordinates in the fragment's
 * arguments Bundle. initView reads them back, converts them in place with map_tx2bd, and only then
 * hands them to the panorama view. The view therefore gets the converted point, not the one passed
 * in.
 */
package com.eldero.android.product.base.traffic.lbsStreet;

import android.os.Bundle;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.tencent.tencentmap.streetviewsdk.StreetViewPanoramaView;

import org.xutils.view.annotation.ViewInject;

public class LBSStreetFragment extends BaseFragment {
	public static final String LATITUDE = "LATITUDE";
	public static final String LONGITUDE = "LONGITUDE";

	/**
	 * map_tx2bd overwrites both, so after initView they hold the converted values.
	 */
	double latitude, longitude;

	@ViewInject(R.id.street_view)
	private StreetViewPanoramaView mPanoramaView;

	static {
		fixHelper.fixfunc(new int[]{3603, 3604, 3605, 3606, 3607});
	}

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
		Bundle args = getArguments();
		latitude = args.getDouble(LATITUDE);
		longitude = args.getDouble(LONGITUDE);
		map_tx2bd();
		mPanoramaView.setPosition(latitude, longitude);
	}

	@Override
	public void setPresenter() {

	}

	/**
	 * Converts the point from Tencent's (GCJ-02) coordinates to Baidu's (BD-09), in place.
	 */
	public void map_tx2bd(){
		// x must be the longitude and y the latitude, because the offsets 0.0065 and 0.006 added
		// below belong to those axes in that order.
		double x = longitude, y = latitude;
		// The conversion works in polar form: z is the radius nudged by a latitude term, and theta
		// is the angle nudged by a longitude term.
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
		longitude = z * Math.cos(theta) + 0.0065;
		latitude = z * Math.sin(theta) + 0.006;
	}
}
