/*
 * Positive button of the font dialog: stores the size at font_choice_pos through SPUtils, rereads
 * it, closes the dialog and redraws the saved page with the new size.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class OfflineSingleContent$2 implements android.content.DialogInterface.OnClickListener {
    final OfflineSingleContent activity;

    OfflineSingleContent$2(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OfflineSingleContent.onFontPositive(activity, dialog);
    }
    static {
        fixHelper.fixfunc(new int[]{4761, 1});
    }
}
