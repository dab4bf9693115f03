/*
 * Keeps one progress dialog for the whole app through a lazily created singleton. Each show first
 * dismisses whatever dialog is up, and hideDialog dismisses it and forgets it, so at most one
 * dialog is ever tracked.
 */
package com.eldero.android.product.softexpo.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.eldero.android.product.R;

/**
 * The fair screens' wait dialog: one at a time, shown over an activity until hideDialog.
 */
public class ExpoStateManager {

    private static ExpoStateManager instance;

    private Dialog dialog;

    public static ExpoStateManager getInstance() {
        if (instance == null) {
            instance = new ExpoStateManager();
        }
        return instance;
    }

    /** While a screen loads: "加载中…". */
    public void showLoadingDialog(Activity activity) {
        show(activity, activity.getString(R.string.softexpo_loading));
    }

    /** While a screen changes its page: the wheel alone. */
    public void showStateDialog(Activity activity) {
        show(activity, null);
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was already gone, so a second hideDialog does
        // nothing.
        dialog = null;
    }

    private void show(Activity activity, String message) {
        // Dismissing first means two shows in a row leave only the second dialog on screen.
        hideDialog();
        ProgressDialog progress = new ProgressDialog(activity);
        // A null message, from showStateDialog, leaves the spinner alone with no text.
        progress.setMessage(message);
        // Outside taps don't close the dialog, but the back key still can, since its cancelable
        // flag keeps the Dialog default.
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        dialog = progress;
    }
}
