package com.eldero.android.product.softexpo.util;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.R;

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
    public void afterTextChanged(Editable s) {
    }

    /**
     * This method is called to notify you that, within s, the count characters
     * beginning at start are about to be replaced by new text with length
     * after. It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // the text before this change, to go back to when the change brings an emoji
        if (!outer.isEmoji) {
            outer.tmp = s.toString();
        }
    }

    /**
     * This method is called to notify you that, within s, the count characters
     * beginning at start have just replaced old text that had length before.
     * It is an error to attempt to make changes to s from this callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (outer.isEmoji) {
            // this is the change made just below: the text is back as it was
            outer.isEmoji = false;
            return;
        }
        // an emoji takes two units at least
        if (count >= 2 && ContainsEmojiEditText.containsEmoji(s.subSequence(start, start + count).toString())) {
            outer.isEmoji = true;
            Toast.makeText(outer.mContext, R.string.softexpo_emoji_refused, Toast.LENGTH_SHORT).show();
            outer.setText(outer.tmp);
            CharSequence text = outer.getText();
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable) text, text.length());
            }
        }
    }

}
