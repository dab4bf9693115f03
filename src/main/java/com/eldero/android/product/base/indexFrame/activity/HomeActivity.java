/*
 * Activity with a drawer layout whose navigation frame gets a fresh NavigationFragment when its
 * data is initialised. A back press closes an open drawer instead of leaving the activity.
 */
package com.eldero.android.product.base.indexFrame.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.widget.FrameLayout;

import com.eldero.android.platform.base.BaseActivity;
import com.eldero.android.product.R;
import com.eldero.android.product.application.fragment.NavigationFragment;

import org.xutils.view.annotation.ViewInject;

public class HomeActivity extends BaseActivity{

  @ViewInject(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;
  @ViewInject(R.id.home_navigation_fl)
  FrameLayout navigationFrame;

  @Override
  protected int getContentViewId() {
    return R.layout.home_activity_layout;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void initData() {
    navigationOnClick();
  }

  @Override
  public void setPresenter() {
  }

  @Override
  public void onBackPressed() {
    // Back first closes the drawer holding the navigation frame, and the activity only finishes
    // when that drawer is already closed.
    if (mDrawerLayout.isDrawerOpen(navigationFrame)) {
      mDrawerLayout.closeDrawers();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void navigationOnClick() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    NavigationFragment navigationFragment = new NavigationFragment();
    // replace swaps out whatever fragment is already in the frame, so calling this again leaves
    // one navigation fragment in place.
    transaction.replace(R.id.home_navigation_fl, navigationFragment);
    transaction.commit();
  }
}
