/*
 * Load-more listener for the friend list view: it holds the fragment and, when the view asks for
 * more rows, calls its static dispatchLoadMore, which marks the next answer as a further page and
 * requests the page after pagenum.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class LoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
  private final SoftExpoFriendListFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{8957, 1});
  }

  private LoadMoreListener(SoftExpoFriendListFragment fragment) {
    this.fragment = fragment;
  }

  private static SingleLayoutListView.OnLoadMoreListener of(
      SoftExpoFriendListFragment fragment) {
    return new LoadMoreListener(fragment);
  }

  public static SingleLayoutListView.OnLoadMoreListener lambdaFactory$(
      SoftExpoFriendListFragment fragment) {
    return new LoadMoreListener(fragment);
  }

  @Override
  public void onLoadMore() {
    SoftExpoFriendListFragment.dispatchLoadMore(fragment);
  }
}
