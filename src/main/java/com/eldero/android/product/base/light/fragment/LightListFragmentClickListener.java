/*
 * Forwards clicks to LightListFragment's private onViewClicked through the static access$000
 * bridge. Instances are made only through newListener, which goes through createListener.
 */
package com.eldero.android.product.base.light.fragment;

import android.view.View;

import com.ali.fixHelper;

final class LightListFragmentClickListener implements View.OnClickListener {
  private final LightListFragment fragment;

  // 由 fixHelper 绑定本地方法实现
  static {
    fixHelper.fixfunc(new int[]{10211, 1});
  }

  private LightListFragmentClickListener(LightListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View p0) {
      // The clicked view is passed on so that the fragment can act on its id.
      LightListFragment.access$000(fragment, p0);
  }

  private static View.OnClickListener createListener(LightListFragment fragment) {
    return new LightListFragmentClickListener(fragment);
  }

  public static View.OnClickListener newListener(LightListFragment fragment) {
    return createListener(fragment);
  }
}
