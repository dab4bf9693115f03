/*
 * Pull-to-refresh listener for the message list. It forwards each refresh through
 * MessageActivity's bridge to the handler that asks the presenter to refresh. The activity it
 * forwards to is fixed at creation through create.
 */
package com.eldero.android.product.base.message.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class MessageActivityRefreshListener implements SingleLayoutListView.OnRefreshListener {
  private final MessageActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9019, 1});
  }

  private MessageActivityRefreshListener(MessageActivity activity) {
    this.activity = activity;
  }

  private static SingleLayoutListView.OnRefreshListener getInstance(MessageActivity activity) {
    return new MessageActivityRefreshListener(activity);
  }

  public static SingleLayoutListView.OnRefreshListener create(MessageActivity activity) {
        return new MessageActivityRefreshListener(activity);
    }

  @Override
  public void onRefresh() {
    // The refresh indicator stays active until showRefreshList or showRefreshError calls
    // onRefreshComplete.
    MessageActivity.access$lambda$1(activity);
  }
}
