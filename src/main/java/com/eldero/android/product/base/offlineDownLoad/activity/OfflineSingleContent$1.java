/*
 * Size-list listener for the article font dialog: each tap only records the tapped index in
 * font_choice_pos, which is saved only if the positive button is pressed afterwards.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class OfflineSingleContent$1 implements android.content.DialogInterface.OnClickListener {
    final OfflineSingleContent activity;

    OfflineSingleContent$1(OfflineSingleContent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OfflineSingleContent.onFontChosen(activity, which);
    }
    static {
        fixHelper.fixfunc(new int[]{4744, 1});
    }

}
