/*
 * Load-more listener for the message list. When the list asks for more, it calls through
 * MessageActivity's bridge into the handler that requests the next page from the presenter. The
 * activity it forwards to is fixed at creation.
 */
package com.eldero.android.product.base.message.activity;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;

final class MessageActivityLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
  private final MessageActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9014, 1});
  }

  private MessageActivityLoadMoreListener(MessageActivity activity) {
    this.activity = activity;
  }

  private static SingleLayoutListView.OnLoadMoreListener getInstance(MessageActivity activity) {
    return new MessageActivityLoadMoreListener(activity);
  }

    public static SingleLayoutListView.OnLoadMoreListener create(MessageActivity activity) {
        return new MessageActivityLoadMoreListener(activity);
    }

  @Override
  public void onLoadMore() {
    // Runs on every load-more the list fires. The loading state is ended later by showMoreInfoList
    // or showMoreError.
    MessageActivity.access$lambda$2(activity);
  }
}
