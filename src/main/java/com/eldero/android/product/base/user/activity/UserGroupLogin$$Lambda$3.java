/*
 * Implements UserListener for one UserGroupLogin. onLoginSuccess calls setUserInfo, which only
 * sets the shared user info's islogin flag. lambdaFactory$ and get$Lambda each return a new
 * wrapper bound to the given activity.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;
import com.eldero.android.product.listener.UserListener;

final class UserGroupLogin$$Lambda$3 implements UserListener {
    private final UserGroupLogin login;

    static {
        fixHelper.fixfunc(new int[]{1699, 1});
    }

    private UserGroupLogin$$Lambda$3(UserGroupLogin userGroupLogin) {
        this.login = userGroupLogin;
    }

    private static UserListener get$Lambda(UserGroupLogin userGroupLogin) {
        return new UserGroupLogin$$Lambda$3(userGroupLogin);
    }

    public static UserListener lambdaFactory$(UserGroupLogin userGroupLogin) {
        return new UserGroupLogin$$Lambda$3(userGroupLogin);
    }

    public void onLoginSuccess() {
        this.login.setUserInfo();
    }
}
