/*
 * Reads the JSON reply to a posted comment and reports it to the RequestDataCallback through the
 * String overloads. The reply's "success" field decides the branch, and its "message" text is
 * passed along in both cases. Transport errors and cancellation both report the fixed "请求错误" text.
 */
package com.eldero.android.product.base.comment.mvp;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

class CommentModel$2 implements Callback.CommonCallback<String> {
    final CommentModel model;
     final CommentConstract.RequestDataCallback callback;
    
    CommentModel$2(CommentModel model, final CommentConstract.RequestDataCallback callback) {
        this.model = model;
        this.callback = callback;
    }
    
    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);

            // Only the exact text "0" means failure; any other value, such as "1", counts as
            // success.
            if (jsonObject.getString("success").equals("0")) {
                if (callback != null) {
                    callback.requestFailed(jsonObject.getString("message"));
                }
            } else {
                if (callback != null) {
                    callback.requestSuccessed(jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.requestFailed(null);
            }
        }
    }
    
    public void onError(Throwable throwable, boolean b) {
        if (callback != null) {
            callback.requestFailed("请求错误");
        }
    }
    
    public void onCancelled(Callback.CancelledException e) {
        if (callback != null) {
            callback.requestFailed("请求错误");
        }
    }
    
    public void onFinished() {

    }
}
