/*
 * Binds one UserCommonRegister to RxJava's Action1. call casts its argument to Boolean and hands
 * it to access$lambda$2, which enables or disables the submit button. A null value would throw
 * when it is unboxed there. Each factory call returns a new wrapper.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;

import rx.functions.Action1;

final class UserCommonRegister$$Lambda$3 implements Action1 {
    private final UserCommonRegister register;

    static {
        fixHelper.fixfunc(new int[]{5495, 1});
    }

    private UserCommonRegister$$Lambda$3(UserCommonRegister userCommonRegister) {
        this.register = userCommonRegister;
    }

    private static Action1 get$Lambda(UserCommonRegister userCommonRegister) {
        return new UserCommonRegister$$Lambda$3(userCommonRegister);
    }

    public static Action1 lambdaFactory$(UserCommonRegister userCommonRegister) {
        return new UserCommonRegister$$Lambda$3(userCommonRegister);
    }

    public void call(Object isValid) {
        UserCommonRegister.access$lambda$2(this.register, (Boolean) isValid);
    }
}
