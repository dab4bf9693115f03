package com.eldero.android.product.constant;

/**
 * Values the info lists share.
 */
public class Constant {

    /** A column's commontype for the plain article list (InfoListAdapter); other types take two columns. */
    public static final String COMMONTYPE_ART = "1";

    /** The waterfall list's commontype. */
    public static final String COMMONTYPE_ART2 = "4";

    /** Rows of a list's first page. */
    public static final int TOPNUM = 10;
}
