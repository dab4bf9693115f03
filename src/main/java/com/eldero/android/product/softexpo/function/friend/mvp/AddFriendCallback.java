package com.eldero.android.product.softexpo.function.friend.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xutils.common.Callback;

/**
 * Network callback for adding a friend, sending the outcome on to the request callback.
 */
class AddFriendCallback implements Callback.CommonCallback<String> {

    final SoftExpoFriendModel model;

    final SoftExpoFriendConstract.RequestCallback callback;

    static {
        // Binds the native bodies of the overrides below once, when the class loads.
        fixHelper.fixfunc(new int[]{11887, 11888, 11889, 11890, 11891});
    }

    AddFriendCallback(SoftExpoFriendModel model, SoftExpoFriendConstract.RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    /** The reply {flag, message}: flag "1" is done, else message says why not. */
    @Override
    public void onSuccess(String result) {
        JsonObject answer = null;
        try {
            answer = JsonParser.parseString(SoftExpoUtil.filterData(result)).getAsJsonObject();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (answer != null && answer.has("flag") && "1".equals(answer.get("flag").getAsString())) {
            callback.successed();
        } else if (answer != null && answer.has("message") && !answer.get("message").getAsString().isEmpty()) {
            callback.failed(answer.get("message").getAsString());
        } else {
            callback.failed("添加好友失败");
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
