/*
 * Item click listener for the friend list; it carries no state, so one instance made when the
 * class loads is handed out to every caller, and each click goes to the fragment's static
 * dispatchItemClick, whose handler does nothing.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final class ItemClickListener implements AdapterView.OnItemClickListener {
  private static ItemClickListener instance = null;

  static {
    fixHelper.fixfunc(new int[]{8944, 1});
    initInstance();
  }

  private ItemClickListener() {

  }

  static void initInstance() {
    instance = new ItemClickListener();
  }

  public static AdapterView.OnItemClickListener lambdaFactory$() {
    return instance;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SoftExpoFriendListFragment.dispatchItemClick(parent, view, position, id);
  }
}
