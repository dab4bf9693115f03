/*
 * A layout listener bound to one fragment. On each global layout of the tree it is registered on,
 * it calls access$lambda$1. There the fragment halves the grid's height and, when that half is
 * positive and new, schedules the row update.
 */
package com.eldero.android.product.softexpo.function.fristhome.fragment;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

final /* synthetic */ class SoftExpoFristCenterFragment$$Lambda$2 implements ViewTreeObserver.OnGlobalLayoutListener {
  private final SoftExpoFristCenterFragment arg$1;

  static {
    fixHelper.fixfunc(new int[]{6479, 1});
  }

  private SoftExpoFristCenterFragment$$Lambda$2(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    this.arg$1 = softExpoFristCenterFragment;
  }

  private static ViewTreeObserver.OnGlobalLayoutListener get$Lambda(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$2(softExpoFristCenterFragment);
  }

  /**
   * Builds a fresh listener for the fragment. The fragment registers it once in initView and never
   * removes it, so it runs on every layout.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener lambdaFactory$(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$2(softExpoFristCenterFragment);
  }

  @Override
  public void onGlobalLayout() {
    SoftExpoFristCenterFragment.access$lambda$1(arg$1);
  }
}
