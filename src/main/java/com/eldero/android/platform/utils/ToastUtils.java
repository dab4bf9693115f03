/*
 * Shows short, long or centered toasts. The overloads without a Context use the application
 * context, so they need no activity. They still must run on a thread with a Looper, normally the
 * main thread.
 */
package com.eldero.android.platform.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.eldero.android.platform.base.BaseApplication;

/**
 * 吐司工具
 */
public class ToastUtils {

    public static void showToast(String msg) {
        showToast(BaseApplication.getContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A longer toast, for what the user has to read, such as a code.
     */
    public static void showContent(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showCenterToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Zero offsets keep the toast at the exact center of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
