package com.eldero.android.product.base.article;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;

import java.util.ArrayList;
import java.util.Arrays;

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

    /**
     * A picture of the page was tapped: source lists the page's pictures (comma-separated),
     * newurl is the one tapped, results the page's title. The photo browser shows them from it.
     */
    @JavascriptInterface
    public void getUrl(String source, String newurl, String results) {
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(source.split(",")));
        curPos = Math.max(0, pics.indexOf(newurl));
        title = results;
        subContent = "";
        PhotoBrowseActivity.intent(activity, pics, title, subContent, curPos);
    }

}
