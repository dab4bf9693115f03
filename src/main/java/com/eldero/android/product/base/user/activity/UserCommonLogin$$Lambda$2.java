/*
 * Binds one UserCommonLogin to RxJava's Action1. call casts its argument to Boolean and passes it
 * with the held activity to access$lambda$1, which enables or disables the login button. Each
 * factory call builds a new wrapper.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;

import rx.functions.Action1;

final class UserCommonLogin$$Lambda$2 implements Action1 {
    private final UserCommonLogin login;

    static {
        fixHelper.fixfunc(new int[]{2422, 1});
    }

    private UserCommonLogin$$Lambda$2(UserCommonLogin userCommonLogin) {
        this.login = userCommonLogin;
    }

    private static Action1 get$Lambda(UserCommonLogin userCommonLogin) {
        return new UserCommonLogin$$Lambda$2(userCommonLogin);
    }

    public static Action1 lambdaFactory$(UserCommonLogin userCommonLogin) {
        return new UserCommonLogin$$Lambda$2(userCommonLogin);
    }

    /**
     * A null value gets through the cast but throws when onLoginInputValid unboxes it.
     */
    public void call(Object isValid) {
        UserCommonLogin.access$lambda$1(this.login, (Boolean) isValid);
    }
}
