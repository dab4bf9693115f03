package com.eldero.android.product.softexpo.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中的对话框：一次只显示一个，hideDialog 关掉它
 */
public class ExpoStateManager {

    private static ExpoStateManager instance;
    private ProgressDialog dialog;

    private ExpoStateManager() {
    }

    public static ExpoStateManager getInstance() {
        if (instance == null) {
            instance = new ExpoStateManager();
        }
        return instance;
    }

    public void showLoadingDialog(Activity activity) {
        show(activity, "加载中...");
    }

    /**
     * 切换状态（如换一天）时的对话框
     */
    public void showStateDialog(Activity activity) {
        show(activity, "请稍候...");
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void show(Activity activity, String message) {
        hideDialog();
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message);
        dialog.show();
    }
}
