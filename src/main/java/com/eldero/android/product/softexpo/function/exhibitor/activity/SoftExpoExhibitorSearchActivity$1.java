/*
 * Text watcher on the search box, added by setEditView. On each change it raises the activity's
 * isEmoji flag when the new text holds an emoji. It also shows the close icon while the box has
 * text and hides it otherwise, reaching the private fields through the static access$ methods.
 */
package com.eldero.android.product.softexpo.function.exhibitor.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.ContainsEmojiEditText;

class SoftExpoExhibitorSearchActivity$1 implements TextWatcher {
    final SoftExpoExhibitorSearchActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4947, 4948, 4949});
    }

    SoftExpoExhibitorSearchActivity$1(SoftExpoExhibitorSearchActivity softExpoExhibitorSearchActivity) {
        this.activity = softExpoExhibitorSearchActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // an emoji typed can't be searched: the next search action says so instead
        if (ContainsEmojiEditText.containsEmoji(charSequence.toString())) {
            // The flag stays raised even if the emoji is deleted, until onSearchEditorAction warns
            // and lowers it.
            SoftExpoExhibitorSearchActivity.access$002(this.activity, true);
        }
        // Show the clear button only while the search box has text
        if (SoftExpoExhibitorSearchActivity.access$200(this.activity).getText().length() > 0) {
            SoftExpoExhibitorSearchActivity.access$400(this.activity).setVisibility(0);
            return;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the icon keeps its place in the layout
        // while hidden.
        SoftExpoExhibitorSearchActivity.access$400(this.activity).setVisibility(4);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
