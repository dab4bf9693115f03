/*
 * Turns the reply to an add-friend request into a call on the RequestCallback: the reply text goes
 * to SoftExpoFriendModel.answerDone, which reports successed or failed, and a transport error
 * reports failed.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class AddFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{11887, 11888, 11889, 11890, 11891});
    }

    AddFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        SoftExpoFriendModel.answerDone(result, callback);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Neither the throwable nor isOnCallback is read, so every error shows the same fixed
        // network message.
        callback.failed("网络不给力");
    }

    /**
     * Cancellation and completion do nothing, so a cancelled request reports nothing to the
     * callback.
     */
    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }
}
