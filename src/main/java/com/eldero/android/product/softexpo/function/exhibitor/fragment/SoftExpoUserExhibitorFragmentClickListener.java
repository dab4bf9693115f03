/*
 * Routes a click on the fragment's reload button to onReloadClick, holding the fragment it was
 * built for; callers go through create because the constructor is private.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.view.View;

final class SoftExpoUserExhibitorFragmentClickListener implements View.OnClickListener {
  private final SoftExpoUserExhibitorFragment fragment;

  private SoftExpoUserExhibitorFragmentClickListener(SoftExpoUserExhibitorFragment fragment) {
    this.fragment = fragment;
  }

  private static View.OnClickListener createInstance(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentClickListener(fragment);
  }

  public static View.OnClickListener create(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentClickListener(fragment);
  }

  /**
   * Passes the clicked view on unchanged; the fragment decides between the offline and reload
   * states.
   */
  @Override public void onClick(View view) {
    fragment.onReloadClick(view);
  }
}
