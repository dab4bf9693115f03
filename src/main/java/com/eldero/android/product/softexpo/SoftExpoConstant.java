package com.eldero.android.product.softexpo;

/**
 * 软博会的常量
 */
public class SoftExpoConstant {

    /** SharePreUtils key of the logged-in user (SoftExpoUserEntity.UserBean). */
    public static String SoftExpoLoginKey = "softexpo_login_user";

    /** "from" of a list fragment hosted by SoftExpoInfoDetailActivity. */
    public static String FRAGMENTINFO = "fragment_info";
}
