/*
 * Takes the parsed resource catalogue, saves it under the BOOKCATES keys when its flag differs
 * from the saved one, and passes its resources to the RequestDataCallback. A network error passes
 * on only its message; cancel and finish do nothing.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import java.util.ArrayList;
import java.util.List;

class SubscribeEntityCallback implements Callback.CommonCallback<SubscribeEntity> {
    final SubscribeModel model;
    final String oldFlag;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7114, 7115, 7116, 7117, 7118});
    }

    SubscribeEntityCallback(SubscribeModel subscribeModel, String flagInfo, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        oldFlag = flagInfo;
        callback = requestDataCallback;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        callback.requestFailed(ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * The typed result, which xUtils parses with the entity's parser.
     */
    @Override
    public void onSuccess(SubscribeEntity subscribeEntity) {
        // An equal, non-null flag skips the write, for example "7" saved and "7" in the answer; a
        // null or different flag rewrites both the JSON and the flag.
        if (subscribeEntity.getFlag() == null || !subscribeEntity.getFlag().equals(oldFlag)) {
            SubscribeModel.saveEntity(SubscribeModel.BOOKCATES_JSON, SubscribeModel.BOOKCATES_FLAG, subscribeEntity,
                    subscribeEntity.getFlag());
        }
        List<SubscribeEntity.ResourceBean> resource = subscribeEntity.getResource();
        // A missing resource list reaches the caller as an empty list, never as null.
        callback.requestListSuccessed(resource == null ? new ArrayList<>() : resource);
    }
}
