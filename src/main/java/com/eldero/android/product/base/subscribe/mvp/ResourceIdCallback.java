/*
 * Handles the server's answer to an add or remove request for one resource and reports the outcome
 * to a RequestDataCallback. A body that isn't JSON is reported as a failure with the body itself,
 * and one whose success is false with its msg. On success with type 0, the resource's row is also
 * deleted from the local database before success is reported.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.DbException;

class ResourceIdCallback implements Callback.CommonCallback<String> {
    final SubscribeModel model;
    /**
     * 0 means removal; any other value leaves the database alone here.
     */
    final int type;
    final String resourceid;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7247, 7248, 7249, 7250, 7251});
    }

    ResourceIdCallback(SubscribeModel subscribeModel, int addOrDel, String resourceId, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        type = addOrDel;
        resourceid = resourceId;
        callback = requestDataCallback;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The message of a Throwable may be null, so the caller can get null as its failure text.
        callback.requestFailed(ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * The response as a String: {"success": true|false, "msg": ...}.
     */
    @Override
    public void onSuccess(String result) {
        JSONObject answer;
        try {
            answer = new JSONObject(result);
        } catch (JSONException e) {
            callback.requestFailed(result);
            return;
        }
        // optBoolean gives false when the key is missing or isn't a boolean, so such an answer
        // counts as a failure.
        if (!answer.optBoolean("success")) {
            callback.requestFailed(answer.optString("msg"));
            return;
        }
        if (type == 0) {
            // removed on the server: removed here too
            try {
                // A database error is printed and not passed on; the caller still gets
                // requestSuccessed.
                SubscribeModel.dbManagerOf(model).deleteById(SubscribeEntity.ResourceBean.class, resourceid);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        callback.requestSuccessed();
    }
}
