/*
 * ShareSDK listener for platfomLogin's showUser request. onError hands the throwable's message to
 * the page through the plugin's current CallbackContext, while onCancel and onComplete are
 * declared native.
 */
package com.eldero.android.product.base.jssdk.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ali.fixHelper;

import java.util.HashMap;

class LoginPlugin$1 implements PlatformActionListener {
    final LoginPlugin this$0;

    static {
        fixHelper.fixfunc(new int[]{1104, 1105, 1106});
    }

    LoginPlugin$1(LoginPlugin loginPlugin) {
        this.this$0 = loginPlugin;
    }

    public native void onCancel(Platform platform, int action);

    public native void onComplete(Platform platform, int action, HashMap<String, Object> result);

    /**
     * The platform gave no user: the page gets its message.
     */
    public void onError(Platform platform, int action, Throwable throwable) {
        // The context is read when the error arrives, so it belongs to whichever execute call ran
        // last.
        this$0.callbackContext.error(throwable.getMessage());
    }
}
