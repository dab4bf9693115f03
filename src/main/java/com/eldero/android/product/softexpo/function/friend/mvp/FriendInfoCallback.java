/*
 * Reports a user lookup by mobile or scanned code to a RequestCallback. xUtils hands onSuccess the
 * reply already read as a SoftExpoFriendEntity, and the outcome is either getFriendInfo with the
 * found user or failed with a message.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class FriendInfoCallback implements Callback.CommonCallback<SoftExpoFriendEntity> {

    final SoftExpoFriendModel model;

    final String mobile;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{12274, 12275, 12276, 12277, 12278});
    }

    FriendInfoCallback(SoftExpoFriendModel model, String mobile, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.mobile = mobile;
        this.callback = callback;
    }

    @Override
    public void onSuccess(SoftExpoFriendEntity userentity) {
        // the user of that mobile or code; none is a failure with the server's reason
        if (userentity != null && "1".equals(userentity.getFlag()) && userentity.getUser() != null) {
            callback.getFriendInfo(userentity.getUser());
        } else {
            // A null entity, or one without a message, falls back to the fixed no-such-person
            // text; otherwise the server's own message is passed on, so a flag other than "1" with
            // a message shows that message.
            callback.failed(userentity == null || userentity.getMessage() == null ? "查无此人" : userentity.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Any transport error gives the fixed network text, whatever the throwable says.
        callback.failed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }
}
