package com.eldero.android.product.base.jssdk.intent;

import android.content.Intent;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class WebviewUrlPlugin extends CordovaPlugin{
    public CallbackContext callbackContext;

    static {
        fixHelper.fixfunc(new int[]{5771, 5772, 5773});
    }

    /**
     * Per Cordova, returning false reports the action as invalid to the JavaScript caller.
     */
    @Override
    native public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException;


    /**
     * Parameters mirror TitleWebview's webviewurl, from, title and isgoback fields.
     */
    native private void toNewUrl(String url, String from, String title, String isgoback);

    public native void onActivityResult(int requestCode, int resultCode,
                                        Intent intent);
}
