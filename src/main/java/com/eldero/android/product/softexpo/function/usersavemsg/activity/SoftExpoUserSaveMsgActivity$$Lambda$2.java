/*
 * Click listener for the profile form's back text (tv_do_back). It holds one
 * SoftExpoUserSaveMsgActivity and passes each click to access$lambda$1, which goes to the page
 * before, or leaves the form from the first page.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.activity;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoUserSaveMsgActivity$$Lambda$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6642, 1});
    }

    /**
     * The form whose pages this listener steps through.
     */
    private final SoftExpoUserSaveMsgActivity arg$1;

    private SoftExpoUserSaveMsgActivity$$Lambda$2(SoftExpoUserSaveMsgActivity softExpoUserSaveMsgActivity) {
        arg$1 = softExpoUserSaveMsgActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoUserSaveMsgActivity softExpoUserSaveMsgActivity) {
        return new SoftExpoUserSaveMsgActivity$$Lambda$2(softExpoUserSaveMsgActivity);
    }

    /**
     * Returns a new listener for the given activity. setClick attaches it to tv_do_back.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoUserSaveMsgActivity softExpoUserSaveMsgActivity) {
        return new SoftExpoUserSaveMsgActivity$$Lambda$2(softExpoUserSaveMsgActivity);
    }

    @Override
    public void onClick(View view) {
        // Reaches the private back-page handler through access$lambda$1.
        SoftExpoUserSaveMsgActivity.access$lambda$1(arg$1, view);
    }
}
