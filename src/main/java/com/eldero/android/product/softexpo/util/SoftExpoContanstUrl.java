package com.eldero.android.product.softexpo.util;

import com.eldero.android.product.config.BaseConfig;

/**
 * 软博会用户的接口地址
 */
public class SoftExpoContanstUrl {

    /** 登录 */
    public static final String LOGIN_URL = BaseConfig.DO_LOGIN;

    /** 发送手机验证码 */
    public static final String REQUEST_CODE = BaseConfig.PHONE_CODE;
}
