/*
 * Adapts UserCommonRegister's static four-field check to RxJava's Func4. call casts the arguments
 * to CharSequence in the order account, password, confirm, nickname and returns the Boolean from
 * access$lambda$1. lambdaFactory$ returns one shared, stateless instance.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;

import rx.functions.Func4;

final class UserCommonRegister$$Lambda$2 implements Func4 {
    static {
        fixHelper.fixfunc(new int[]{5098, 1});
    }

    private static final UserCommonRegister$$Lambda$2 instance = new UserCommonRegister$$Lambda$2();

    private UserCommonRegister$$Lambda$2() {
    }

    public static Func4 lambdaFactory$() {
        return instance;
    }

    public Object call(Object account, Object password, Object confirm, Object nickname) {
        return UserCommonRegister.access$lambda$1((CharSequence) account, (CharSequence) password, (CharSequence) confirm, (CharSequence) nickname);
    }
}
