/*
 * Slide-menu home activity that supplies the left sidebar fragment and asks for a double back
 * press within two seconds before it exits. It keeps the column tab fragment handed over through
 * setFragment and forwards show and hide requests for its bottom view to that fragment.
 */
package com.eldero.android.product.base.indexFrame.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.indexFrame.fragment.LeftSlideBarFragment;
import com.eldero.android.product.base.indexFrame.slidingMenu.SlideMenuActivity;

public class HomeSlideActivity extends SlideMenuActivity
    implements ColumnScrollFragment.HandleHomeListener {

  private ColumnScrollFragment mColumnScrollFragment;

  private long mPressedTime = 0L;

  @Override
  public Fragment initLeftFragment() {
    LeftSlideBarFragment fragment = new LeftSlideBarFragment();
    // The sidebar gets this activity as its controller, so it can open and close the slide menu.
    fragment.setSlideMenuControl(this);
    return fragment;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onBackPressed() {
    // 如果左侧栏打开，则先关闭左侧对话栏。
    if (isSlideMenuOpen()) {
      closeSlideMenu();
      return;
    }
    long mNowTime = System.currentTimeMillis();

    // With presses at t and then t+1500 ms, the second press exits. At t+2500 ms, a new toast
    // shows instead and the timestamp resets. Because mPressedTime starts at 0, the first press
    // always shows the toast.
    if ((mNowTime - mPressedTime) > 2000) {// 比较两次按键时间差
      Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
      mPressedTime = mNowTime;
    } else {// 退出程序
      finish();
      // the home's column tabs close their manager panel, when the home shows them
      if (mColumnScrollFragment != null) {
        mColumnScrollFragment.onBackPressed();
      }
    }
  }

  @Override public void showBottomView() {
    // This call and hideBottomView need setFragment to have run first, since mColumnScrollFragment
    // is dereferenced without a check.
    mColumnScrollFragment.showBottomView();
  }

  @Override public void hideBottomView() {
    mColumnScrollFragment.hiddenBottomView();
  }

  @Override public void setFragment(ColumnScrollFragment csf) {
    mColumnScrollFragment = csf;
  }
}
