/*
 * Reads screen dimensions from the display metrics of the context's resources.
 */
package com.eldero.android.platform.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class DensityUtils {

    /**
     * The screen's width in pixels.
     */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
