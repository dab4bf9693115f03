package com.eldero.android.product.softexpo.util;

import android.widget.Toast;

import com.ali.fixHelper;

public class MyToast {
    public static MyToast myToast;
    public Toast mToast;

    static {
        fixHelper.fixfunc(new int[]{9761, 1});
    }

    /**
     * Lazy creation is unsynchronized, so concurrent first calls may create separate instances.
     */
    public static MyToast getInstance() {
        if (myToast == null) {
            myToast = new MyToast();
        }
        return myToast;
    }

    public native void showToast(String msg);
}
