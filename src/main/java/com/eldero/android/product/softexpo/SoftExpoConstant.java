package com.eldero.android.product.softexpo;

/**
 * 软博会的常量
 */
public class SoftExpoConstant {

    /** 偏好设置里登录用户（SoftExpoUserEntity.UserBean）的键：登录时写入，退出时清除 */
    public static final String SoftExpoLoginKey = "softexpo_login_user";

    /** "from" of a list fragment hosted by SoftExpoInfoDetailActivity. */
    public static String FRAGMENTINFO = "fragment_info";
}
