package com.eldero.android.product.config;

import com.eldero.android.platform.base.BaseApplication;

/**
 * 应用的常量
 */
public class Constants {

    /** The app's cache folder: what the navigation page measures and clears. */
    public static final String CACHEDIR = BaseApplication.getContext().getCacheDir().getAbsolutePath();

    /** The article text's size that the settings keep: one of BaseConfig's GOL_ARTICALTEXT_*_FONTSIZE. */
    public static final String FONT_SIZE = "font_size";
    /** Those sizes as the font dialogs list them (小, 中, 大): a dialog's position is its index. */
    public static final String[] FONT_SIZES = {BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE,
            BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE};

    //意见反馈列表
    public static final String INTERFACE_OPINION_LIST = new BaseConfig().opinionList;

    //提交意见
    public static final String INTERFACE_OPINION_UPLOAD = new BaseConfig().opinionSubmit;
}
