/*
 * Pull-to-refresh listener for the friend list view: it holds the fragment and, on each refresh,
 * calls its static dispatchRefresh, which marks the next answer as a refresh and requests page 1
 * of the saved user's friends.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class RefreshListener implements SingleLayoutListView.OnRefreshListener {
  private final SoftExpoFriendListFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{8932, 1});
  }

  private RefreshListener(SoftExpoFriendListFragment fragment) {
    this.fragment = fragment;
  }

  private static SingleLayoutListView.OnRefreshListener of(
      SoftExpoFriendListFragment fragment) {
    return new RefreshListener(fragment);
  }

  public static SingleLayoutListView.OnRefreshListener lambdaFactory$(
      SoftExpoFriendListFragment fragment) {
    return new RefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    SoftExpoFriendListFragment.dispatchRefresh(fragment);
  }
}
