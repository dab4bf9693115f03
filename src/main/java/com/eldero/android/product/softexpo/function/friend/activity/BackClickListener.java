/*
 * Click listener that closes SoftExpoFriendActivity: it holds the activity it was made for and, on
 * each click, passes it and the clicked view to the activity's static dispatchBackClick, which
 * calls the private handler that finishes it.
 */
package com.eldero.android.product.softexpo.function.friend.activity;

import android.view.View;

import com.ali.fixHelper;

final class BackClickListener implements View.OnClickListener {
  private final SoftExpoFriendActivity activity;

  static {
    fixHelper.fixfunc(new int[]{5529, 1});
  }

  private BackClickListener(SoftExpoFriendActivity activity) {
    this.activity = activity;
  }

  private static View.OnClickListener of(SoftExpoFriendActivity activity) {
    return new BackClickListener(activity);
  }

  public static View.OnClickListener lambdaFactory$(SoftExpoFriendActivity activity) {
    return new BackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    SoftExpoFriendActivity.dispatchBackClick(activity, view);
  }
}
