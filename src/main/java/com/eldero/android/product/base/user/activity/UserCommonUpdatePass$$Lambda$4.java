/*
 * Binds one UserCommonUpdatePass to View.OnClickListener. onClick passes the view to
 * access$lambda$1, which calls onSubmitClick. onSubmitClick runs the click effect and then calls
 * the presenter's register method. Each factory call returns a new wrapper.
 */
package com.eldero.android.product.base.user.activity;

import android.view.View;

import com.ali.fixHelper;

final class UserCommonUpdatePass$$Lambda$4 implements View.OnClickListener {
    private final UserCommonUpdatePass pass;

    static {
        fixHelper.fixfunc(new int[]{10369, 1});
    }

    private UserCommonUpdatePass$$Lambda$4(UserCommonUpdatePass userCommonUpdatePass) {
        this.pass = userCommonUpdatePass;
    }

    private static View.OnClickListener get$Lambda(UserCommonUpdatePass userCommonUpdatePass) {
        return new UserCommonUpdatePass$$Lambda$4(userCommonUpdatePass);
    }

    public static View.OnClickListener lambdaFactory$(UserCommonUpdatePass userCommonUpdatePass) {
        return new UserCommonUpdatePass$$Lambda$4(userCommonUpdatePass);
    }

    public void onClick(View view) {
        UserCommonUpdatePass.access$lambda$1(this.pass, view);
    }
}
