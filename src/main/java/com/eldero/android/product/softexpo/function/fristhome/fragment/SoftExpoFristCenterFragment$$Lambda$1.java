/*
 * A Runnable bound to one SoftExpoFristCenterFragment. run passes that fragment to its static
 * access$lambda$0, which hands the measured row height to the grid adapter. The fragment posts
 * this Runnable to the grid, so the update runs after the current layout pass.
 */
package com.eldero.android.product.softexpo.function.fristhome.fragment;

import com.ali.fixHelper;

final /* synthetic */ class SoftExpoFristCenterFragment$$Lambda$1 implements Runnable {
  private final SoftExpoFristCenterFragment arg$1;

  static {
    fixHelper.fixfunc(new int[]{7059, 1});
  }

  private SoftExpoFristCenterFragment$$Lambda$1(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    this.arg$1 = softExpoFristCenterFragment;
  }

  private static Runnable get$Lambda(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$1(softExpoFristCenterFragment);
  }

  /**
   * Each call builds a new instance bound to the given fragment; get$Lambda does the same.
   */
  public static Runnable lambdaFactory$(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$1(softExpoFristCenterFragment);
  }

  @Override
  public void run() {
    SoftExpoFristCenterFragment.access$lambda$0(arg$1);
  }
}
