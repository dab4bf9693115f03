/*
 * An EditText that refuses emoji: each constructor keeps the context and attaches a
 * ContainsEmojiTextWatcher, which saves the pre-change text in tmp, uses isEmoji to tell its own
 * restoring setText from user input, and calls containsEmoji on each inserted run of two or more
 * chars.
 */
package com.eldero.android.product.softexpo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;

public class ContainsEmojiEditText extends EditText {

    // read and set by its ContainsEmojiTextWatcher
    String tmp;
    boolean isEmoji=false;
    /**
     * Used by the watcher to show the refusal toast.
     */
    Context mContext;

    static {
        fixHelper.fixfunc(new int[]{4287, 1});
    }

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        initEditText();
    }

    /**
     * 输入表情时把它去掉（恢复到输入前的文字）
     */
    private void initEditText() {
        addTextChangedListener(new ContainsEmojiTextWatcher(this));
    }

    /**
     * 是否包含表情
     */
    public static boolean containsEmoji(String source) {
        // Scans char by char and returns at the first char isEmojiCharacter rejects, and an empty
        // string gives false. For example, an emoji stored as the surrogate pair 0xD83D 0xDE00
        // returns true at i = 0, because 0xD83D lies in none of the accepted ranges.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是普通字符(非Emoji)
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
