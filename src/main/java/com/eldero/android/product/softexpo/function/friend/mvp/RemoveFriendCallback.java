/*
 * Turns the reply to a remove-friend request into a call on the RequestCallback, in the same way
 * as an add: answerDone calls successed for flag "1" and failed otherwise, and a transport error
 * calls failed with the fixed network text.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class RemoveFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{11600, 11601, 11602, 11603, 11604});
    }

    RemoveFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        SoftExpoFriendModel.answerDone(result, callback);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        callback.failed("网络不给力");
    }

    /**
     * Cancellation and completion are ignored, so a cancelled removal reports nothing.
     */
    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }
}
