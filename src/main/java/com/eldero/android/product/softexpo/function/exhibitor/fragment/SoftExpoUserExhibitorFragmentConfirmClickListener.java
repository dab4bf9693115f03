/*
 * Handles the confirm button of the delete dialog by calling onDeleteConfirm with the collection
 * id and the dialog captured when create built it. The listener is made fresh for each dialog, so
 * each one deletes only its own item.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.app.AlertDialog;
import android.view.View;

final class SoftExpoUserExhibitorFragmentConfirmClickListener implements View.OnClickListener {
  private final SoftExpoUserExhibitorFragment fragment;

  /**
   * Id of the collection to delete, as the string built in onListItemLongClick.
   */
  private final String text;

  private final AlertDialog dialog;

  private SoftExpoUserExhibitorFragmentConfirmClickListener(SoftExpoUserExhibitorFragment fragment,
      String text, AlertDialog dialog) {
    this.fragment = fragment;
    this.text = text;
    this.dialog = dialog;
  }

  private static View.OnClickListener createInstance(SoftExpoUserExhibitorFragment fragment,
      String text, AlertDialog dialog) {
    return new SoftExpoUserExhibitorFragmentConfirmClickListener(fragment, text, dialog);
  }

  public static View.OnClickListener create(SoftExpoUserExhibitorFragment fragment, String text,
      AlertDialog dialog) {
    return new SoftExpoUserExhibitorFragmentConfirmClickListener(fragment, text, dialog);
  }

  /**
   * The fragment both sends the delete and dismisses this dialog.
   */
  @Override public void onClick(View view) {
    fragment.onDeleteConfirm(text, dialog, view);
  }
}
