/*
 * Click listener for the cancel button of the friend delete dialog: it holds only that dialog and
 * on each click passes it to the fragment's static dispatchDismissClick, which just dismisses it.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

final class DismissClickListener implements View.OnClickListener {
  private final AlertDialog dialog;

  static {
    fixHelper.fixfunc(new int[]{8975, 1});
  }

  private DismissClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  private static View.OnClickListener of(AlertDialog dialog) {
    return new DismissClickListener(dialog);
  }

  public static View.OnClickListener lambdaFactory$(AlertDialog dialog) {
    return new DismissClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    SoftExpoFriendListFragment.dispatchDismissClick(dialog, view);
  }
}
