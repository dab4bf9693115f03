/*
 * Item-click listener for the message list. It holds the activity and forwards parent, view,
 * position and id unchanged through MessageActivity's bridge, where the tapped entry is looked up
 * and opened.
 */
package com.eldero.android.product.base.message.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class MessageActivityItemClickListener implements AdapterView.OnItemClickListener {
  private final MessageActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9107, 1});
  }

  private MessageActivityItemClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  private static AdapterView.OnItemClickListener getInstance(MessageActivity activity) {
    return new MessageActivityItemClickListener(activity);
  }

  /**
   * Each call makes a new listener. It keeps a strong reference to the activity for as long as the
   * list holds the listener.
   */
  public static AdapterView.OnItemClickListener create(MessageActivity activity) {
        return new MessageActivityItemClickListener(activity);
    }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    MessageActivity.access$lambda$3(activity, parent, view, position, id);
  }
}
