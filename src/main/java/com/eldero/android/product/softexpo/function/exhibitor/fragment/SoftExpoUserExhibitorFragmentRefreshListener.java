/*
 * Connects the pull-to-refresh gesture of the list view to the fragment's onListRefresh;
 * setListView attaches it, and create builds it because the constructor is private.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import com.eldero.android.platform.widget.SingleLayoutListView;

final class SoftExpoUserExhibitorFragmentRefreshListener implements SingleLayoutListView.OnRefreshListener {
  private final SoftExpoUserExhibitorFragment fragment;

  private SoftExpoUserExhibitorFragmentRefreshListener(SoftExpoUserExhibitorFragment fragment) {
    this.fragment = fragment;
  }

  private static SingleLayoutListView.OnRefreshListener createInstance(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentRefreshListener(fragment);
  }

  public static SingleLayoutListView.OnRefreshListener create(SoftExpoUserExhibitorFragment fragment) {
    return new SoftExpoUserExhibitorFragmentRefreshListener(fragment);
  }

  /**
   * The fragment either ends the refresh when offline or clears its rows and requests the list
   * again.
   */
  @Override public void onRefresh() {
    fragment.onListRefresh();
  }
}
