package com.eldero.android.product.base.article;

import android.app.Activity;

import com.ali.fixHelper;

/**
 * webview 调用本地方法
 */
public class WebViewInterfaceMethods {

    private Activity activity;
    private boolean isline = false;
    private int curPos;
    private String title,subContent;

    // Registers the native method bodies with the hotfix runtime
    static {
        // Registers the native getUrl body with the hotfix runtime.
        fixHelper.fixfunc(new int[]{2170, 1});
    }

    public WebViewInterfaceMethods(Activity activity){
        this.activity = activity;
    }

    public native void getUrl(String source, String newurl, String results);

}
