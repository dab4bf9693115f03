package com.eldero.android.product.base.indexFrame.slidingMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.slidingMenu.SlidingMenu;
import com.eldero.android.platform.thirdgit.slidingMenu.app.SlidingFragmentActivity;

/**
 * @Description: 总的侧滑演示类，包括初始化中央控件、左控件和右控件
 */
public class SlideMenuActivity extends SlidingFragmentActivity {
	/**
	 * Subclasses set this to the fragment currently shown in the centre panel.
	 */
	protected Fragment myFragment;

	/**
	 * Public so fragments hosted here can open or close the side menus.
	 */
	public SlidingMenu slidingMenu;

	static {
		// Runs once, when the class loads, before any of the native methods below can be called.
		fixHelper.fixfunc(new int[]{12566, 12567, 12568, 12569, 12570, 12571});//SlideMenuActivity.java
	}
	/**
	 * Lifecycle entry point, expected to build the centre, left and right panels through the init
	 * methods below.
	 */
	@Override
	public native void onCreate(Bundle savedInstanceState);

	public native void initView(Bundle savedInstanceState);
	
	/**
	 * Replaces the fragment in the centre panel.
	 */
	public native void switchContent(Fragment fragment);

	public native Fragment initLeftFragment();
	
	public native Fragment initRightFragment();
	
	public native Fragment initCenterFragment();
}
