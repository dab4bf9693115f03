/*
 * Binds one UserCommonRegister to View.OnClickListener. onClick passes the clicked view to
 * access$lambda$0, which calls onSubmitClick. onSubmitClick compares password and confirmation,
 * then either registers through the presenter or shows a mismatch toast. Each factory call builds
 * a new wrapper.
 */
package com.eldero.android.product.base.user.activity;

import android.view.View;

import com.ali.fixHelper;

final class UserCommonRegister$$Lambda$1 implements View.OnClickListener {
    private final UserCommonRegister register;

    static {
        fixHelper.fixfunc(new int[]{5079, 1});
    }

    private UserCommonRegister$$Lambda$1(UserCommonRegister userCommonRegister) {
        this.register = userCommonRegister;
    }

    private static View.OnClickListener get$Lambda(UserCommonRegister userCommonRegister) {
        return new UserCommonRegister$$Lambda$1(userCommonRegister);
    }

    public static View.OnClickListener lambdaFactory$(UserCommonRegister userCommonRegister) {
        return new UserCommonRegister$$Lambda$1(userCommonRegister);
    }

    public void onClick(View view) {
        UserCommonRegister.access$lambda$0(this.register, view);
    }
}
