/*
 * Cordova plugin that lets a page log in to and out of the portal, sign in through a ShareSDK
 * platform, ask whether a user is logged in, and open the register and change-password screens.
 * execute stores each call's CallbackContext in one shared field before acting. Every answer,
 * whether from PageAnswer, LoginPlugin$1 or onActivityResult, goes to whatever context that field
 * holds when the answer arrives. UserInfoEntity.islogin is the flag that islogin reports and that
 * a successful login sets.
 */
package com.eldero.android.product.base.jssdk.login;

import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ali.fixHelper;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.activity.UserCommonRegister;
import com.eldero.android.product.base.user.activity.UserCommonUpdatePass;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.eldero.android.product.config.CloudHelper;
import com.eldero.android.product.config.ShareConstant;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class LoginPlugin extends CordovaPlugin {
    /**
     * Shared by all actions, so the context of the most recent execute call receives whichever
     * answer comes next.
     */
    public CallbackContext callbackContext;
    private SharedPreferences sharedPreferences;

    static {
        fixHelper.fixfunc(new int[]{9026, 9027, 9028, 9029, 9030, 9031, 9032, 9033, 9034});
    }

    static SharedPreferences access$000(LoginPlugin plugin) {
        return plugin.sharedPreferences;
    }

    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {
        // Each known action stores its context first and returns true. An unknown action returns
        // false, which Cordova reports to the page as an invalid action.
        if ("loginMyApp".equals(action)) {
            this.callbackContext = callbackContext;
            // getString throws JSONException when the name or password is missing, which leaves
            // execute before any request is made.
            loginMyApp(args.getString(0), args.getString(1));
            return true;
        }
        if ("logoutMyApp".equals(action)) {
            this.callbackContext = callbackContext;
            logoutMyApp();
            return true;
        }
        if ("platfomLogin".equals(action)) {
            this.callbackContext = callbackContext;
            platfomLogin(args.optString(0, ""));
            return true;
        }
        if ("islogin".equals(action)) {
            this.callbackContext = callbackContext;
            islogin();
            return true;
        }
        if ("toRegister".equals(action)) {
            this.callbackContext = callbackContext;
            toRegister();
            return true;
        }
        if ("toUpdatePass".equals(action)) {
            this.callbackContext = callbackContext;
            toUpdatePass();
            return true;
        }
        return false;
    }


    /**
     * Logs in to the portal with the account and password; the page gets the user, or the
     * server's failure.
     */
    private void loginMyApp(String name,String pass) {
        new UserModel().requestLogin("account", name, pass, new PageAnswer(this));
    }

    /**
     * Logs the saved user out of the portal (which forgets the user); the page gets the server's
     * answer, or its failure.
     */
    private void logoutMyApp() {
        // The app id from the cloud config and the user id from the saved user are both read at
        // call time.
        new UserModel().loginOut(1, CloudHelper.getConfEntity().getAppid(), UserUtil.getUserInfo().getUserId(), new PageAnswer(this));
    }

    private void platfomLogin(String httpurl) {
        // the sign-in platform is asked for its user; LoginPlugin$1 answers the page
        Platform platform = ShareSDK.getPlatform(ShareConstant.WECHAT_NAME);
        // The listener is attached before showUser so that the platform's answer has somewhere to
        // go.
        platform.setPlatformActionListener(new LoginPlugin$1(this));
        platform.showUser(null);
    }

    native private void platfomLogout(String httpurl);

    /**
     * Answers "true" or "false".
     */
    private void islogin() {
        callbackContext.success(String.valueOf(UserInfoEntity.islogin));
    }

    private void toRegister() {
        // Both screens report back through this plugin's onActivityResult, which answers success
        // whatever they did.
        cordova.startActivityForResult(this, new Intent(cordova.getActivity(), UserCommonRegister.class), 0);
    }

    private void toUpdatePass() {
        cordova.startActivityForResult(this, new Intent(cordova.getActivity(), UserCommonUpdatePass.class), 0);
    }

    /**
     * The user screen has closed: the calling page is told.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                        Intent intent) {
        callbackContext.success();
    }

    /**
     * The portal's answer to a login or logout, handed to the page that asked.
     */
    static class PageAnswer implements UserConstract.RequestCallback {

        /**
         * Holds the plugin rather than a context, so it answers through the plugin's field as that
         * field stands when the server replies.
         */
        final LoginPlugin plugin;

        PageAnswer(LoginPlugin plugin) {
            this.plugin = plugin;
        }

        /** Logged in: the page gets the user. */
        @Override
        public void requestSuccessed(UserInfoEntity userInfoEntity) {
            // The flag is set before the page is answered, so an islogin call made from the page's
            // success handler already sees true.
            UserInfoEntity.islogin = true;
            try {
                // fastjson writes the entity to a JSON string, and org.json parses that into the
                // object Cordova sends; if parsing fails, the page gets an error instead.
                plugin.callbackContext.success(new JSONObject(JSON.toJSONString(userInfoEntity)));
            } catch (JSONException e) {
                plugin.callbackContext.error(e.getMessage());
            }
        }

        /** Logged out. */
        @Override
        public void requestSuccessed(String msg) {
            plugin.callbackContext.success(msg);
        }

        @Override
        public void requestFailed(String msg) {
            plugin.callbackContext.error(msg);
        }
    }
}
