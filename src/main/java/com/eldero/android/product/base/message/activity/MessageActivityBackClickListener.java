/*
 * Click listener for the message screen's back button. It keeps the activity and forwards each
 * click through MessageActivity's first static bridge to its private handler, which finishes the
 * activity.
 */
package com.eldero.android.product.base.message.activity;

import android.view.View;

import com.ali.fixHelper;

final class MessageActivityBackClickListener implements View.OnClickListener {
  private final MessageActivity activity;

  static {
    fixHelper.fixfunc(new int[]{8997, 1});
  }

  private MessageActivityBackClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener getInstance(MessageActivity activity) {
    return new MessageActivityBackClickListener(activity);
  }

    /**
     * Returns a new listener bound to the given activity; initView calls this once per screen.
     */
    public static View.OnClickListener create(MessageActivity activity) {
        return new MessageActivityBackClickListener(activity);
    }

  @Override
  public void onClick(View p0) {
    MessageActivity.access$lambda$0(activity, p0);
  }
}
