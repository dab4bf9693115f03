package com.eldero.android.product.constant;

/**
 * 信息列表的常量
 */
public class Constant {

    /** The general list's commontype (FragmentFactory's coltype "2" without another commontype). */
    public static final String COMMONTYPE_ART = "1";

    /** The waterfall list's commontype (FragmentFactory's commontype "4"). */
    public static final String COMMONTYPE_ART2 = "4";

    /** Rows of a list's first page. */
    public static final int TOPNUM = 10;
}
