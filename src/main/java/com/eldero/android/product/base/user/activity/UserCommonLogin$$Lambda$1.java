/*
 * Adapts UserCommonLogin's static input check to RxJava's Func2. call casts both arguments to
 * CharSequence and returns the Boolean from access$lambda$0. The object holds no state, so
 * lambdaFactory$ returns one shared instance.
 */
package com.eldero.android.product.base.user.activity;

import com.ali.fixHelper;

import rx.functions.Func2;

final class UserCommonLogin$$Lambda$1 implements Func2 {
    static {
        fixHelper.fixfunc(new int[]{2460, 1});
    }

    private static final UserCommonLogin$$Lambda$1 instance = new UserCommonLogin$$Lambda$1();

    private UserCommonLogin$$Lambda$1() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object account, Object password) {
        return UserCommonLogin.access$lambda$0((CharSequence) account, (CharSequence) password);
    }
}
