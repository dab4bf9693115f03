/*
 * Reads one page of a friends-list reply and routes it to a RequestCallback in three ways. The
 * callback gets failed when the reply can't be read or its flag is not "1", onDataNotAvailable
 * when the page has no friends, and getFriendlistSuccessed with the friends and the reply's user
 * id otherwise.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

import org.xutils.common.Callback;

class FriendsListCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        fixHelper.fixfunc(new int[]{12200, 12201, 12202, 12203, 12204});
    }

    FriendsListCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        // one page of the user's friends; an empty page means there are no (more) friends
        SoftExpoFriendEntity entity = new Gson().fromJson(SoftExpoUtil.filterData(result), SoftExpoFriendEntity.class);
        // The raw text goes through SoftExpoUtil.filterData before Gson reads it; Gson gives null
        // for empty text, and that null ends in failed with the network message.
        if (entity == null || !"1".equals(entity.getFlag())) {
            callback.failed(entity == null || entity.getMessage() == null ? "网络不给力" : entity.getMessage());
        } else if (entity.getFriends() == null || entity.getFriends().isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            // The reply's userid becomes the currentuserId that the presenter hands to the view
            // with the list.
            callback.getFriendlistSuccessed(entity.getFriends(), entity.getUserid());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        callback.failed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }
}
