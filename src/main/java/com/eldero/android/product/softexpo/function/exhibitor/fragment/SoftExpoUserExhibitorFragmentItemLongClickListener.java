/*
 * Forwards long presses on list items to the fragment's onListItemLongClick, which opens the
 * delete confirmation; create builds it because the constructor is private.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoUserExhibitorFragmentItemLongClickListener implements AdapterView.OnItemLongClickListener {
  private final SoftExpoUserExhibitorFragment fragment;

  private SoftExpoUserExhibitorFragmentItemLongClickListener(SoftExpoUserExhibitorFragment fragment) {
    this.fragment = fragment;
  }

  private static AdapterView.OnItemLongClickListener createInstance(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentItemLongClickListener(fragment);
  }

  public static AdapterView.OnItemLongClickListener create(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentItemLongClickListener(fragment);
  }

  /**
   * Returns the fragment's answer, which is true, so the long press is consumed.
   */
  @Override public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
    return fragment.onListItemLongClick(parent, view, position, id);
  }
}
