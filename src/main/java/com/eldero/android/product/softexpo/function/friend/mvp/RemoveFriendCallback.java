package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/**
 * Network callback for removing a friend, sending the outcome on to the request callback.
 */
class RemoveFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        // Binds the native bodies of the overrides below once, when the class loads.
        fixHelper.fixfunc(new int[]{11600, 11601, 11602, 11603, 11604});
    }

    RemoveFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        // flag "1": done; else the server's reason
        SoftExpoFriendEntity entity = new Gson().fromJson(SoftExpoUtil.filterData(result), SoftExpoFriendEntity.class);
        if (entity != null && "1".equals(entity.getFlag())) {
            callback.successed();
        } else {
            callback.failed(entity == null || entity.getMessage() == null ? "网络不给力" : entity.getMessage());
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
