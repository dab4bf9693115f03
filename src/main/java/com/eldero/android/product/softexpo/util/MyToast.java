/*
 * Shows short toasts through one shared, lazily created MyToast instance that holds a single
 * reusable Toast.
 */
package com.eldero.android.product.softexpo.util;

import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseApplication;

public class MyToast {
    public static MyToast myToast;
    public Toast mToast;

    static {
        fixHelper.fixfunc(new int[]{9761, 1});
    }

    public static MyToast getInstance() {
        if (myToast == null) {
            myToast = new MyToast();
        }
        return myToast;
    }

    public void showToast(String msg) {
        // one toast, its text replaced, so quick messages don't queue up
        if (mToast == null) {
            // Built on BaseApplication.getContext(), so callers need no context of their own.
            mToast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
}
