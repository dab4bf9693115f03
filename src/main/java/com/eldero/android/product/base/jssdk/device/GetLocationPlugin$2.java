package com.eldero.android.product.base.jssdk.device;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * Task scheduled on mTimer; it runs on the Timer's own thread, not the UI thread.
 */
class GetLocationPlugin$2 extends TimerTask
{
  final GetLocationPlugin this$0;

  static {
    fixHelper.fixfunc(new int[]{11062, 1});
  }

  GetLocationPlugin$2(GetLocationPlugin plugin)
  {
    super();
    this.this$0 = plugin;
  }

  @Override
  public native void run();
}
