/*
 * Implements UserListener for one UserCommonLogin. onLoginSuccess calls setUserInfo, which only
 * sets the shared user info's islogin flag. lambdaFactory$ and get$Lambda each return a new
 * wrapper bound to the given activity.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;
import com.eldero.android.product.listener.UserListener;

final class UserCommonLogin$$Lambda$3 implements UserListener {
    private final UserCommonLogin login;

    static {
        fixHelper.fixfunc(new int[]{2437, 1});
    }

    private UserCommonLogin$$Lambda$3(UserCommonLogin userCommonLogin) {
        this.login = userCommonLogin;
    }

    private static UserListener get$Lambda(UserCommonLogin userCommonLogin) {
        return new UserCommonLogin$$Lambda$3(userCommonLogin);
    }

    public static UserListener lambdaFactory$(UserCommonLogin userCommonLogin) {
        return new UserCommonLogin$$Lambda$3(userCommonLogin);
    }

    public void onLoginSuccess() {
        this.login.setUserInfo();
    }
}
