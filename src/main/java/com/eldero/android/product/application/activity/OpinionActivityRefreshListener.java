/*
 * Forwards the list's pull-to-refresh to OpinionActivity through access$lambda$5. That handler
 * sets pending to refresh and asks the presenter for the first page again. Each create call makes
 * a new listener bound to one activity.
 */
package com.eldero.android.product.application.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;


final class OpinionActivityRefreshListener implements SingleLayoutListView.OnRefreshListener {
  private final OpinionActivity activity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{8457, 1});
  }

  private OpinionActivityRefreshListener(OpinionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    OpinionActivity.access$lambda$5(activity);
  }

  private static SingleLayoutListView.OnRefreshListener newInstance(OpinionActivity activity) {
    return new OpinionActivityRefreshListener(activity);
  }

  public static SingleLayoutListView.OnRefreshListener create(OpinionActivity activity) {
    return new OpinionActivityRefreshListener(activity);
  }
}
