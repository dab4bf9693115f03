package com.eldero.android.product.application.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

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
  public void onSuccess(Object data, int flag) {
    report(true);
  }

  @Override
  public void onFail(Object data, int errCode, String msg) {
    report(false);
  }

  /**
   * The outcome goes to the screen's MsgReceiver, on the main thread whatever thread the push
   * service answers on.
   */
  private void report(boolean success) {
    LocalBroadcastManager.getInstance(settingActivity).sendBroadcast(
        new Intent(SettingActivity.ACTION_PUSH_RESULT).putExtra(SettingActivity.EXTRA_SUCCESS, success));
  }
}
