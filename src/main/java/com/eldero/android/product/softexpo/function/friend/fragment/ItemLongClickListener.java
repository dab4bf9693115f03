/*
 * Long-press listener for the friend list: it holds the fragment and forwards each long press to
 * its static dispatchItemLongClick, returning that result, which is true when the pressed row is a
 * friend and a delete dialog was opened, so the press counts as consumed.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
  private final SoftExpoFriendListFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{8947, 1});
  }

  private ItemLongClickListener(SoftExpoFriendListFragment fragment) {
    this.fragment = fragment;
  }

  private static AdapterView.OnItemLongClickListener of(
      SoftExpoFriendListFragment fragment) {
    return new ItemLongClickListener(fragment);
  }

  public static AdapterView.OnItemLongClickListener lambdaFactory$(
      SoftExpoFriendListFragment fragment) {
    return new ItemLongClickListener(fragment);
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    return SoftExpoFriendListFragment.dispatchItemLongClick(fragment, parent, view, position, id);
  }
}
