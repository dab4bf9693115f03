/*
 * Click listener for the reload button shown after a failed load with no rows: it holds the
 * fragment and passes each click to its static dispatchReloadClick, which shows the loading view
 * again and requests the list afresh.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.view.View;

import com.ali.fixHelper;

final class ReloadClickListener implements View.OnClickListener {
  private final SoftExpoFriendListFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{8978, 1});
  }

  private ReloadClickListener(SoftExpoFriendListFragment fragment) {
    this.fragment = fragment;
  }

  private static View.OnClickListener of(SoftExpoFriendListFragment fragment) {
    return new ReloadClickListener(fragment);
  }

  public static View.OnClickListener lambdaFactory$(SoftExpoFriendListFragment fragment) {
    return new ReloadClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    SoftExpoFriendListFragment.dispatchReloadClick(fragment, view);
  }
}
