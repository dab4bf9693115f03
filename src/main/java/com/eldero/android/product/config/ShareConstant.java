/*
 * Collects the platform names and the user endpoints. Most addresses are read once, when the class
 * loads, from a single BaseConfig instance, and several constants alias the same value.
 */
package com.eldero.android.product.config;

/**
 * The sign-in platforms' names and the user area's server addresses.
 */
public class ShareConstant {

    public static final String SINAWEIBO_NAME = "SinaWeibo";
    /**
     * An alias, so WEIBO_NAME and SINAWEIBO_NAME always compare equal.
     */
    public static final String WEIBO_NAME = SINAWEIBO_NAME;
    public static final String QZONE_NAME = "QZone";
    public static final String WECHAT_NAME = "Wechat";

    /**
     * Static fields initialize in source order, so CONFIG must stay above the fields that read it.
     */
    private static final BaseConfig CONFIG = new BaseConfig();

    //登录：账号和密码，或三方平台的账号
    public static final String LOGIN_URL = CONFIG.userlogin;
    /**
     * The three platform logins resolve to the same address as LOGIN_URL.
     */
    public static final String SINAWEIBO_URL = CONFIG.userlogin;
    public static final String QQLOGIN_URL = CONFIG.userlogin;
    public static final String WECHATLOGIN_URL = CONFIG.userlogin;

    //注册
    public static final String USER_REGITSTER_URL = CONFIG.userregist;
    /**
     * Codes and password changes likewise share one address per pair below.
     */
    public static final String USER_REGITSTER_THIRD_URL = CONFIG.userregist;

    //验证码
    public static final String USER_PHONE_CODE_URL = CONFIG.sendcode;
    public static final String USER_MAIL_CODE_URL = CONFIG.sendcode;

    //修改密码、找回密码
    public static final String USER_UPDATEPASS_EMAIL_URL = CONFIG.userupdatepass;
    public static final String USER_FORGETPASS_EMAIL_URL = CONFIG.userupdatepass;

    //用户信息
    public static final String USER_INFO_URL = "http://service.fair.example/jmportal/interfaces/userinfo.do";

    //退出登录
    public static final String USER_LOGINOUT = "http://service.fair.example/jmportal/interfaces/loginout.do";
}
