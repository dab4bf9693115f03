package com.eldero.android.product.softexpo.util;

import android.os.SystemClock;

/**
 * 其他工具
 */
public class OtherUtils {

    /** Taps closer together than this, in ms, count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;

    /** When the last tap that counted came (elapsed time since boot); none yet at first. */
    private static long lastClickTime = -1;

    /**
     * @return true when this tap follows the last one within FAST_CLICK_INTERVAL
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClickTime;
        if (lastClickTime >= 0 && since >= 0 && since < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
