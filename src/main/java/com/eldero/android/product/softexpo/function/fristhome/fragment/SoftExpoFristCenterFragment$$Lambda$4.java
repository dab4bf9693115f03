/*
 * An RxJava Action1 bound to a fragment and to one grid item's code and name. It receives the
 * result of the location permission request and passes all four values to access$lambda$3. The
 * fragment then opens the route screen or shows a refusal message.
 */
package com.eldero.android.product.softexpo.function.fristhome.fragment;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class SoftExpoFristCenterFragment$$Lambda$4 implements Action1 {
  private final SoftExpoFristCenterFragment arg$1;
  private final String arg$2;
  private final String arg$3;

  static {
    fixHelper.fixfunc(new int[]{6503, 1});
  }

  private SoftExpoFristCenterFragment$$Lambda$4(SoftExpoFristCenterFragment softExpoFristCenterFragment, String str, String str2) {
    this.arg$1 = softExpoFristCenterFragment;
    // arg$2 holds the item's code and arg$3 its name, in the same order access$lambda$3 expects
    // them.
    this.arg$2 = str;
    this.arg$3 = str2;
  }

  private static Action1 get$Lambda(SoftExpoFristCenterFragment softExpoFristCenterFragment, String str, String str2) {
    return new SoftExpoFristCenterFragment$$Lambda$4(softExpoFristCenterFragment, str, str2);
  }

  public static Action1 lambdaFactory$(SoftExpoFristCenterFragment softExpoFristCenterFragment, String str, String str2) {
    return new SoftExpoFristCenterFragment$$Lambda$4(softExpoFristCenterFragment, str, str2);
  }

  @Override
  public void call(Object obj) {
    // RxPermissions emits the grant result as a Boolean, so the cast holds for values from that
    // request.
    SoftExpoFristCenterFragment.access$lambda$3(arg$1, arg$2, arg$3, (Boolean) obj);
  }
}
