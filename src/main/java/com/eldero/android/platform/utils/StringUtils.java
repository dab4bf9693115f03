/*
 * Tests whether a character sequence is null or holds nothing but whitespace.
 */
package com.eldero.android.platform.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Null, "" and text of blanks only count as empty.
     */
    public static boolean isEmpty(CharSequence s) {
        // trim removes chars up to U+0020, so "  \t" counts as empty but a non-breaking space does
        // not.
        return s == null || s.toString().trim().length() == 0;
    }
}
