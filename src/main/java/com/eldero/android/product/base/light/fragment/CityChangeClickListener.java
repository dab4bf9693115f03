/*
 * Carries the located "name,code" string into the city-change dialog. Cancelling does nothing;
 * confirming hands the string to LightListFragment.changeCity.
 */
package com.eldero.android.product.base.light.fragment;

import com.ali.fixHelper;
import com.eldero.android.product.view.CityChangeDialog;

class CityChangeClickListener implements CityChangeDialog.OnClickListener {
  final LightListFragment fragment;

  final String city;

  // 由 fixHelper 绑定本地方法实现
  static {
    fixHelper.fixfunc(new int[]{6339, 6340});
  }

  CityChangeClickListener(LightListFragment fragment, String city) {
    this.fragment = fragment;
    this.city = city;
  }

  @Override public void onCancleClick() {
  }

  @Override public void onChangeClick() {
      fragment.changeCity(city);
  }
}
