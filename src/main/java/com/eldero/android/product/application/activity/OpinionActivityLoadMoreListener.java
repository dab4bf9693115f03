/*
 * Forwards the list's load-more requests to OpinionActivity through access$lambda$6. That handler
 * sets pending to more and asks for the next page, counted at 10 items a page. Each create call
 * makes a new listener bound to one activity.
 */
package com.eldero.android.product.application.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;


final class OpinionActivityLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
  private final OpinionActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{8487, 1});
  }

  private OpinionActivityLoadMoreListener(OpinionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    OpinionActivity.access$lambda$6(activity);
  }

  private static SingleLayoutListView.OnLoadMoreListener newInstance(OpinionActivity activity) {
    return new OpinionActivityLoadMoreListener(activity);
  }

  public static SingleLayoutListView.OnLoadMoreListener create(OpinionActivity activity) {
    return new OpinionActivityLoadMoreListener(activity);
  }
}
