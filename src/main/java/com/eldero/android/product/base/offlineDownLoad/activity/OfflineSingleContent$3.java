/*
 * Negative button of the font dialog: rereads the kept size so font_choice_pos returns to its
 * index, discarding any taps, then closes the dialog without redrawing the page.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class OfflineSingleContent$3 implements android.content.DialogInterface.OnClickListener {
    final OfflineSingleContent activity;

    OfflineSingleContent$3(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OfflineSingleContent.onFontNegative(activity, dialog);
    }
    static {
        fixHelper.fixfunc(new int[]{4768, 1});
    }
}
