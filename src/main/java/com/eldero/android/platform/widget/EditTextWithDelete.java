/*
 * A plain EditText subclass with only the inflation constructor. It can be declared in XML layouts
 * but not built in code from a Context alone.
 */
package com.eldero.android.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The input field of the forms (account, password, code...).
 */
public class EditTextWithDelete extends EditText {

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
