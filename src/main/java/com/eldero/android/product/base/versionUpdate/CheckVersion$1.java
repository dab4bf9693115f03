package com.eldero.android.product.base.versionUpdate;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ali.fixHelper;

import org.xutils.common.Callback;

//版本检测请求的回调
class CheckVersion$1 implements Callback.CommonCallback {

    final CheckVersion this$0;

    final  ProgressDialog val$pDialog;

    final String val$from;

    final Activity val$context;

    static {
        fixHelper.fixfunc(new int[]{3989, 3990, 3991, 3992, 3993});
    }

    CheckVersion$1(CheckVersion checkversion, ProgressDialog progressdialog, String s, Activity activity) {
        this$0 = checkversion;
            val$pDialog = progressdialog;
            val$from = s;
            val$context = activity;
    }


    @Override
    public native void onCancelled(Callback.CancelledException arg0);


    @Override
    public native void onError(Throwable arg0, boolean arg1);


    @Override
    public native void onFinished();


    //未指定泛型时的回调入口
    @Override
    public native void onSuccess(Object result);


    public native void onSuccess(String result);
}
