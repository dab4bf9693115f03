package com.eldero.android.product.softexpo.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class ContainsEmojiTextWatcher implements TextWatcher {

    /**
     * The edit text this watcher reports to; it is fixed at construction.
     */
    final ContainsEmojiEditText outer;

    static {
        fixHelper.fixfunc(new int[]{11641, 11642, 11643});
    }

    ContainsEmojiTextWatcher(
            ContainsEmojiEditText outer) {
        this.outer = outer;
    }

    /**
     * This method is called to notify you that, somewhere within s, the text
     * has been changed.
     */
    @Override
    public native void afterTextChanged(Editable s);

    /**
     * This method is called to notify you that, within s, the count characters
     * beginning at start are about to be replaced by new text with length
     * after. It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    /**
     * This method is called to notify you that, within s, the count characters
     * beginning at start have just replaced old text that had length before.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

}
