/*
 * Regex checks on trimmed text, with the result compared to an expected flag.
 */
package com.eldero.android.platform.utils;

import java.util.regex.Pattern;

/**
 * 输入校验：第二个参数是期望的结果，文字是否合格与它相同时返回 true
 * （isPostCode(s, true) 问"是邮编吗"，isPostCode(s, false) 问"不是邮编吗"）
 */
public class EditValid {

    /**
     * The whole trimmed text must be six digits, so "12345" and "1234567" both fail.
     */
    private static final Pattern POST_CODE = Pattern.compile("[0-9]{6}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    /** 邮编：6 位数字 */
    public static boolean isPostCode(String text, boolean valid) {
        // Null never matches, so isPostCode(null, false) returns true.
        return (text != null && POST_CODE.matcher(text.trim()).matches()) == valid;
    }

    /** 邮箱：名字@域名 */
    public static boolean isEmail(String text, boolean valid) {
        return (text != null && EMAIL.matcher(text.trim()).matches()) == valid;
    }
}
