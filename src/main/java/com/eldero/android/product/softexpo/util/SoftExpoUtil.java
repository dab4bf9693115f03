package com.eldero.android.product.softexpo.util;

/**
 * 软博会的工具方法
 */
public class SoftExpoUtil {

    /** 手机号：11位 */
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.length() == 11;
    }

    /** 回复去掉首尾的空白后交给解析 */
    public static String filterData(String result) {
        return result == null ? null : result.trim();
    }
}
