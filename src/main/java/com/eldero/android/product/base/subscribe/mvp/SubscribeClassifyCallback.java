/*
 * Takes the parsed class list, saves it in preferences when its flag differs from the saved one,
 * and hands the classes to the RequestDataCallback. A network error passes on only its message;
 * cancel and finish do nothing.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import java.util.ArrayList;
import java.util.List;

class SubscribeClassifyCallback implements Callback.CommonCallback<SubscribeClassifyEntity> {
    final SubscribeModel model;
    final String oldFlag;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7126, 7127, 7128, 7129, 7130});
    }

    SubscribeClassifyCallback(SubscribeModel subscribeModel, String flagInfo, SubscribeConstract.RequestDataCallback requestDataCallback) {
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
    public void onSuccess(SubscribeClassifyEntity subscribeClassifyEntity) {
        // A null flag always saves. For example, with "3" saved, an answer flagged "3" skips the
        // write, while one flagged "4" saves both the answer and the flag "4".
        if (subscribeClassifyEntity.getFlag() == null || !subscribeClassifyEntity.getFlag().equals(oldFlag)) {
            SubscribeModel.saveEntity(SubscribeModel.CLASSIFY_JSON, SubscribeModel.CLASSIFY_FLAG, subscribeClassifyEntity,
                    subscribeClassifyEntity.getFlag());
        }
        List<SubscribeClassifyEntity.ClassesBean> classes = subscribeClassifyEntity.getClasses();
        // A missing class list reaches the caller as an empty list, never as null.
        callback.requestClassSuccessed(classes == null ? new ArrayList<>() : classes);
    }
}
