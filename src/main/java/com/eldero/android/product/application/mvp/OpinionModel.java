/*
 * Sends feedback requests through HttpUtils.post and turns each reply into a call on
 * OpinionConstract.RequestCallback. The list request posts a classify filter with a page number
 * and a fixed page size, then parses the reply into OpinionEntity objects. The upload request
 * posts the classify value and the text, and passes back the raw reply. Both requests report
 * errors with an empty message and ignore cancellation and completion events.
 */
package com.eldero.android.product.application.mvp;

import com.google.gson.reflect.TypeToken;
import com.eldero.android.platform.utils.HttpUtils;
import com.eldero.android.platform.utils.JsonUtils;
import com.eldero.android.product.config.Constants;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈Mvp
 */
class OpinionModel {

    /**
     * 请求意见反馈列表
     *
     * @param classify 1:建议，2:留言
     * @param pn       页数
     * @param callback 回调
     */
    void requestList(String classify, int pn, OpinionConstract.RequestCallback callback) {

        Map<String, String> po = new HashMap<>();
        po.put("classify", classify);
        po.put("pn", String.valueOf(pn));  //必须从1开始设置
        // The page size is fixed at ten entries per page for every list request.
        po.put("ps", "10");
        HttpUtils.post(Constants.INTERFACE_OPINION_LIST, po, "no", new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                callback.requestSuccessed(parserList(s));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // The throwable is dropped, so callers always see an empty message on error.
                callback.requestFailed("");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    void requestUploadfeed(String classify, String feedContent, OpinionConstract.RequestCallback callback) {
        HashMap<String, String> po = new HashMap<>();
        po.put("classify", classify);            //类型
        po.put("feedContent", feedContent);
        HttpUtils.post(Constants.INTERFACE_OPINION_UPLOAD, po, "opinion", new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Unlike the list request, the reply is passed on unparsed as a plain string.
                callback.requestSuccessed(s);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                callback.requestFailed("");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private ArrayList<OpinionEntity> parserList(String result) {
        // The anonymous TypeToken subclass keeps the element type, which a plain ArrayList.class
        // would lose to generic erasure.
        return JsonUtils.fromJson(result,new TypeToken<ArrayList<OpinionEntity>>(){}.getType());
    }
}
