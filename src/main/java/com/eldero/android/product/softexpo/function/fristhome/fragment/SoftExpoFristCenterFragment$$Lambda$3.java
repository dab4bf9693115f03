/*
 * The grid's item-click listener, bound to one fragment. Each click passes the adapter view, the
 * clicked row, its position and its id through access$lambda$2 to the fragment, which picks the
 * screen to open from the entry at that position.
 */
package com.eldero.android.product.softexpo.function.fristhome.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

final /* synthetic */ class SoftExpoFristCenterFragment$$Lambda$3 implements AdapterView.OnItemClickListener {
  private final SoftExpoFristCenterFragment arg$1;

  static {
    fixHelper.fixfunc(new int[]{6388, 1});
  }

  private SoftExpoFristCenterFragment$$Lambda$3(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    this.arg$1 = softExpoFristCenterFragment;
  }

  private static AdapterView.OnItemClickListener get$Lambda(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$3(softExpoFristCenterFragment);
  }

  public static AdapterView.OnItemClickListener lambdaFactory$(SoftExpoFristCenterFragment softExpoFristCenterFragment) {
    return new SoftExpoFristCenterFragment$$Lambda$3(softExpoFristCenterFragment);
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    // position indexes the fragment's own list, which is the same list object the adapter shows,
    // so the row and the entry match.
    SoftExpoFristCenterFragment.access$lambda$2(arg$1, adapterView, view, position, id);
  }
}
