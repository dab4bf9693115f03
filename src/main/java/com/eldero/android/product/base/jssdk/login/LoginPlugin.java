package com.eldero.android.product.base.jssdk.login;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class LoginPlugin extends CordovaPlugin {
    public CallbackContext callbackContext;
    private SharedPreferences sharedPreferences;

    static {
        fixHelper.fixfunc(new int[]{9026, 9027, 9028, 9029, 9030, 9031, 9032, 9033, 9034});
    }

    /**
     * Accessor so nested classes such as LoginPlugin$1 can read the private preferences.
     */
    static SharedPreferences access$000(LoginPlugin plugin) {
        return plugin.sharedPreferences;
    }

    /**
     * Per Cordova, returning false reports the action as invalid to the JavaScript caller.
     */
    @Override
    native public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException;


    native private void loginMyApp(String name,String pass);

    native private void logoutMyApp();

    /**
     * platfomLogin and platfomLogout take an HTTP URL, while loginMyApp takes the name and
     * password directly.
     */
    native private void platfomLogin(String httpurl);

    native private void platfomLogout(String httpurl);

    native private void islogin();

    native private void toRegister();

    native private void toUpdatePass();

    public native void onActivityResult(int requestCode, int resultCode,
                                        Intent intent);
}
