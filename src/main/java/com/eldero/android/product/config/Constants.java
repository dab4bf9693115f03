package com.eldero.android.product.config;

import com.eldero.android.platform.base.BaseApplication;

/**
 * 应用的常量
 */
public class Constants {

    /** The app's cache folder: what the navigation page measures and clears. */
    public static final String CACHEDIR = BaseApplication.getContext().getCacheDir().getAbsolutePath();
}
