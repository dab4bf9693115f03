package com.eldero.android.product.softexpo.util;

/**
 * 其他工具方法
 */
public class OtherUtils {

    private static long lastClickTime;

    /**
     * 是否是快速的重复点击：离上一次点击不到半秒
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (0 < interval && interval < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
