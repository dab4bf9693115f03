/*
 * Click handler for CityChangeDialog's cancel button: it dismisses the dialog first and then calls
 * onCancleClick, but only if a listener was set.
 */
package com.eldero.android.product.view;

import android.view.View;

import com.ali.fixHelper;

class CityChangeDialog$1 implements View.OnClickListener {
    final CityChangeDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{9736, 1});
    }

    CityChangeDialog$1(CityChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        if (CityChangeDialog.access$000(dialog) != null) {
            CityChangeDialog.access$000(dialog).onCancleClick();
        }
    }
}
