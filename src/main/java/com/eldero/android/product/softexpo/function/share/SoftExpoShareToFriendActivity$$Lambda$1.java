/*
 * Click listener for the share screen's back button. It holds one SoftExpoShareToFriendActivity
 * and hands every click to that activity's access$lambda$0, which finishes the screen.
 */
package com.eldero.android.product.softexpo.function.share;

import android.view.View;

import com.ali.fixHelper;

final class SoftExpoShareToFriendActivity$$Lambda$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3999, 1});
    }

    /**
     * The screen this listener closes. It is set once in the constructor.
     */
    private final SoftExpoShareToFriendActivity arg$1;

    private SoftExpoShareToFriendActivity$$Lambda$1(SoftExpoShareToFriendActivity softExpoShareToFriendActivity) {
        arg$1 = softExpoShareToFriendActivity;
    }

    private static View.OnClickListener get$Lambda(SoftExpoShareToFriendActivity softExpoShareToFriendActivity) {
        return new SoftExpoShareToFriendActivity$$Lambda$1(softExpoShareToFriendActivity);
    }

    /**
     * Each call builds a new listener bound to the given activity. initView passes itself.
     */
    public static View.OnClickListener lambdaFactory$(SoftExpoShareToFriendActivity softExpoShareToFriendActivity) {
        return new SoftExpoShareToFriendActivity$$Lambda$1(softExpoShareToFriendActivity);
    }

    @Override
    public void onClick(View view) {
        // Goes through the activity's static access method because the handler it reaches is
        // private.
        SoftExpoShareToFriendActivity.access$lambda$0(arg$1, view);
    }
}
