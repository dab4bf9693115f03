package com.eldero.android.product.application.activity;

import com.ali.fixHelper;
import com.tencent.android.tpush.XGIOperateCallback;


/**
 * Push-operation callback for the settings screen. It keeps its activity in a final field for as
 * long as it exists.
 */
class SettingPushCallback implements XGIOperateCallback {
  final SettingActivity settingActivity;

  // native method bindings
  static {
    fixHelper.fixfunc(new int[]{6591, 6592});
  }

  SettingPushCallback(SettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public native void onSuccess(Object data, int flag);

  @Override
  public native void onFail(Object data, int errCode, String msg);
}
