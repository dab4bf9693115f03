/*
 * Binds one UserGroupLogin to RxJava's Action1. call casts its argument to Boolean and passes it
 * with the held activity to access$lambda$1, which enables or disables the login button. Each
 * factory call builds a new wrapper.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;

import rx.functions.Action1;

final class UserGroupLogin$$Lambda$2 implements Action1 {
    private final UserGroupLogin login;

    static {
        fixHelper.fixfunc(new int[]{1768, 1});
    }

    private UserGroupLogin$$Lambda$2(UserGroupLogin userGroupLogin) {
        this.login = userGroupLogin;
    }

    private static Action1 get$Lambda(UserGroupLogin userGroupLogin) {
        return new UserGroupLogin$$Lambda$2(userGroupLogin);
    }

    public static Action1 lambdaFactory$(UserGroupLogin userGroupLogin) {
        return new UserGroupLogin$$Lambda$2(userGroupLogin);
    }

    /**
     * A null value gets through the cast but throws when onLoginInputValid unboxes it.
     */
    public void call(Object isValid) {
        UserGroupLogin.access$lambda$1(this.login, (Boolean) isValid);
    }
}
