package com.eldero.android.product.softexpo.util;

/**
 * 其他工具
 */
public class OtherUtils {

    private static long lastClickTime;

    /** 与上次点击相隔不到半秒 */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
