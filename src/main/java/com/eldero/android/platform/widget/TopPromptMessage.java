/*
 * A centered TextView for a one-line notice above a list. setLabelText sets its text and show
 * makes it visible; nothing here hides it again.
 */
package com.eldero.android.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表顶部的一行提示（如更新了几条）
 */
public class TopPromptMessage extends TextView {

    public TopPromptMessage(Context context) {
        this(context, null);
    }

    public TopPromptMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setLabelText(String text) {
        setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
