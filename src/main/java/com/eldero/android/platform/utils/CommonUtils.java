/*
 * Shortcut that hands a message to ToastUtils.showToast.
 */
package com.eldero.android.platform.utils;

/**
 * 常用工具
 */
public class CommonUtils {

    public static void showToast(String msg) {
        ToastUtils.showToast(msg);
    }
}
