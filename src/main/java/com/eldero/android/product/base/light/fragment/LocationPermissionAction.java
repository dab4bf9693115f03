/*
 * Receives the RxPermissions result and passes it as a Boolean to the fragment's private
 * onLocationPermissionResult through access$100. newAction is the only way to create one.
 */
package com.eldero.android.product.base.light.fragment;

import com.ali.fixHelper;

import rx.functions.Action1;

final class LocationPermissionAction implements Action1 {
  private final LightListFragment fragment;

  // 由 fixHelper 绑定本地方法实现
  static {
    fixHelper.fixfunc(new int[]{10198, 1});
  }

  private LocationPermissionAction(LightListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call(Object p0) {
      // The raw Action1 receives an Object, so the cast needs the emitted value to be a Boolean.
      LightListFragment.access$100(fragment, (Boolean) p0);
  }

  private static Action1 createAction(LightListFragment fragment) {
    return new LocationPermissionAction(fragment);
  }

  public static Action1 newAction(LightListFragment fragment) {
    return createAction(fragment);
  }
}
