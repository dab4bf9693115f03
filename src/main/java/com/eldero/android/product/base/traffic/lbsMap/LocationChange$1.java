/*
 * xUtils request callback made by LocationChange, holding that object and a SharedPreferences
 * handle in val$preferences. Besides the interface's onSuccess(Object), it has an extra
 * onSuccess(String) overload, and it also covers error, cancel and finish.
 */
package com.eldero.android.product.base.traffic.lbsMap;

import android.content.SharedPreferences;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class LocationChange$1 implements Callback.CommonCallback {
    final /* synthetic */ LocationChange this$0;
    final /* synthetic */ SharedPreferences val$preferences;

    static {
        fixHelper.fixfunc(new int[]{10735, 10736, 10737, 10738, 10739});
    }

    LocationChange$1(LocationChange this$0, SharedPreferences sharedPreferences) {
        this.this$0 = this$0;
        val$preferences = sharedPreferences;
    }

    @Override
    public native void onSuccess(Object result) ;

    public native void onSuccess(String result) ;

    @Override
    public native void onError(Throwable ex, boolean isOnCallback) ;
    @Override
    public native void onCancelled(Callback.CancelledException cex) ;
    @Override
    public native void onFinished()  ;
}
