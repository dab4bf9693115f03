package com.eldero.android.product.softexpo.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 软博会页面共用的状态显示（加载中）
 */
public class ExpoStateManager {

    private static ExpoStateManager instance;

    public static ExpoStateManager getInstance() {
        if (instance == null) {
            instance = new ExpoStateManager();
        }
        return instance;
    }

    /** 在这个页面上显示"加载中" */
    public void showLoadingDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中…");
        dialog.show();
    }
}
