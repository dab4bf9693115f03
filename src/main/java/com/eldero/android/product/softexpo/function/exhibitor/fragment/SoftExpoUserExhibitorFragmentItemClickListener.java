/*
 * Forwards list item taps to the fragment's onListItemClick, which opens the exhibitor page;
 * create is the only way to build one because the constructor is private.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SoftExpoUserExhibitorFragmentItemClickListener implements AdapterView.OnItemClickListener {
  private final SoftExpoUserExhibitorFragment fragment;

  private SoftExpoUserExhibitorFragmentItemClickListener(SoftExpoUserExhibitorFragment fragment) {
    this.fragment = fragment;
  }

  private static AdapterView.OnItemClickListener createInstance(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentItemClickListener(fragment);
  }

  public static AdapterView.OnItemClickListener create(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentItemClickListener(fragment);
  }

  /**
   * position comes straight from the list view, and the fragment subtracts one to index its list.
   */
  @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onListItemClick(parent, view, position, id);
  }
}
