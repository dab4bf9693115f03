/*
 * Click handler for CityChangeDialog's ok button: it dismisses the dialog first and then calls
 * onChangeClick, but only if a listener was set.
 */
package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

class CityChangeDialog$2 implements View.OnClickListener {
    final CityChangeDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{9751, 1});
    }

    CityChangeDialog$2(CityChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        if (CityChangeDialog.access$000(dialog) != null) {
            CityChangeDialog.access$000(dialog).onChangeClick();
        }
    }
}
