/*
 * Closes the delete dialog when its cancel button is pressed, through the fragment's static
 * dismissDialog; it keeps only the dialog, not the fragment.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.app.AlertDialog;
import android.view.View;

final class SoftExpoUserExhibitorFragmentDismissClickListener implements View.OnClickListener {
  private final AlertDialog dialog;

  private SoftExpoUserExhibitorFragmentDismissClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  private static View.OnClickListener createInstance(AlertDialog dialog) {
    return new SoftExpoUserExhibitorFragmentDismissClickListener(dialog);
  }

  public static View.OnClickListener create(AlertDialog dialog) {
    return new SoftExpoUserExhibitorFragmentDismissClickListener(dialog);
  }

  /**
   * No fragment instance is needed, since dismissing touches only the dialog.
   */
  @Override public void onClick(View view) {
    SoftExpoUserExhibitorFragment.dismissDialog(dialog, view);
  }
}
