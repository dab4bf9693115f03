package com.eldero.android.product.base.jssdk.device;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.GetLocationUtil;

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

  /**
   * No fix yet: the handler answers as a failure (and stops locating) on its own thread.
   */
  @Override
  public void run() {
    if (!this$0.islocatiion) {
      GetLocationPlugin.access$200(this$0).sendEmptyMessage(GetLocationUtil.LOCATION_FAIL);
    }
  }
}
