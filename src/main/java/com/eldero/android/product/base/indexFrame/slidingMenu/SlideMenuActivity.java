/*
 * Hosts a sliding-menu screen. onCreate hands off to initView, which sets the centre layout and
 * the layout behind it and keeps the sliding menu. It then fills the left frame from
 * initLeftFragment and the centre frame from initCenterFragment, both in one fragment transaction.
 * Subclasses can override initCenterFragment, which by default returns a new HomeCenterFragment.
 * isSlideMenuOpen and closeSlideMenu work through the kept menu, so initView must run first.
 */
package com.eldero.android.product.base.indexFrame.slidingMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.eldero.android.platform.thirdgit.slidingMenu.SlidingMenu;
import com.eldero.android.platform.thirdgit.slidingMenu.app.SlidingFragmentActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.application.fragment.HomeCenterFragment;

/**
 * @Description: 总的侧滑演示类，包括初始化中央控件、左控件和右控件
 */
public class SlideMenuActivity extends SlidingFragmentActivity {
	/**
	 * The centre fragment made in initView; null until then.
	 */
	protected Fragment myFragment;

	/**
	 * Set in initView; before that, isSlideMenuOpen and closeSlideMenu throw NullPointerException.
	 */
	public SlidingMenu slidingMenu;

	static {
		fixHelper.fixfunc(new int[]{12566, 12567, 12568, 12569, 12570, 12571});//SlideMenuActivity.java
	}
	/**
	 * Lifecycle entry point: builds the centre and left panels through the init methods below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView(savedInstanceState);
	}

	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.slide_menu_center);
		setBehindContentView(R.layout.slide_menu_left);
		slidingMenu = getSlidingMenu();
		// Both replacements share one transaction, so both panels change together at commit.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.slide_menu_left_fl, initLeftFragment());
		myFragment = initCenterFragment();
		transaction.replace(R.id.slide_menu_center_fl, myFragment);
		transaction.commit();
	}
	
	public native void switchContent(Fragment fragment);

	public native Fragment initLeftFragment();
	
	public native Fragment initRightFragment();
	
	/**
	 * The portal's home: the channel tabs.
	 */
	public Fragment initCenterFragment() {
		return new HomeCenterFragment();
	}

	public boolean isSlideMenuOpen() {
		return slidingMenu.isMenuShowing();
	}

	public void closeSlideMenu() {
		slidingMenu.showContent();
	}
}
