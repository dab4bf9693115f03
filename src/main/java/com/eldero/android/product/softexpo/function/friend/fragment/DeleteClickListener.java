/*
 * Click listener for the delete button of the friend delete dialog: it keeps the fragment, the id
 * of the friend named in the dialog and the dialog itself, and on each click hands all three plus
 * the view to the fragment's static dispatchDeleteClick, which dismisses the dialog and asks the
 * presenter to remove that friend.
 */
package com.eldero.android.product.softexpo.function.friend.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

final class DeleteClickListener implements View.OnClickListener {
  private final SoftExpoFriendListFragment fragment;

  private final String friendId;

  private final AlertDialog dialog;

  static {
    fixHelper.fixfunc(new int[]{8989, 1});
  }

  private DeleteClickListener(SoftExpoFriendListFragment fragment, String friendId,
      AlertDialog dialog) {
    this.fragment = fragment;
    this.friendId = friendId;
    this.dialog = dialog;
  }

  private static View.OnClickListener of(SoftExpoFriendListFragment fragment, String friendId,
      AlertDialog dialog) {
    return new DeleteClickListener(fragment, friendId, dialog);
  }

  public static View.OnClickListener lambdaFactory$(SoftExpoFriendListFragment fragment, String friendId,
      AlertDialog dialog) {
    return new DeleteClickListener(fragment, friendId, dialog);
  }


  @Override
  public void onClick(View view) {
    SoftExpoFriendListFragment.dispatchDeleteClick(fragment, friendId, dialog, view);
  }

}
