/*
 * Handles push events from the Tencent XG push SDK. Only the notification callbacks do any work.
 * Both the click and the display callbacks pass the notification's custom content to
 * InfoListModel.requestInfoDetail, together with the infodetail setting from a new BaseConfig. On
 * a click, the fetched entity is opened through ListIntentMethod. On display, the result of the
 * fetch is discarded. The registration, tag and text message callbacks are left empty.
 */
package com.eldero.android.product.application.receiver;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.config.BaseConfig;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.List;

/**
 * 腾讯信鸽推送
 */
@SuppressLint("HandlerLeak")
public class MessageReceiver extends XGPushBaseReceiver {
    private Boolean ispushopen;

    Context mContext;


    /**
     * Registration results, whether success or failure, are not acted on here.
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // 用户调用点击申请推送消息接口之后，信鸽SDK服务器的响应结果，通过该回调返回。
        //context上下文参数，errorCode错误码。0表示注册成功，其他注册错误。
    }

    //	取消注册后根据手机服务器返回回调该方法
    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    /**
     * Tag set and tag delete results are ignored, along with their error codes.
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    /**
     * 消息到达的事件
     **/
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {

    }

    /**
     * 消息点击的事件
     *
     * The info that the message names is fetched and opened as a push's ("push").
     **/
    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        // A fresh InfoListModel and BaseConfig are built for each click; the receiver keeps no
        // model between events.
        new InfoListModel().requestInfoDetail(new BaseConfig().infodetail, message.getCustomContent(),
                new OpenDetailCallback(context));
    }

    /** Opens the fetched info; a failed fetch opens nothing. */
    private static class OpenDetailCallback implements InfoListConstract.RequestDataCallback {

        /**
         * Held so that the activity can be started from the click's context once the fetch
         * returns.
         */
        private final Context context;

        OpenDetailCallback(Context context) {
            this.context = context;
        }

        /**
         * The list and count callbacks play no part in a detail fetch and are left empty.
         */
        @Override
        public void requestSuccessed(List<InfoListEntity.InfoEntity> entities) {
        }

        @Override
        public void requestFailed(String msg) {
        }

        @Override
        public void getNewsNum(String num) {
        }

        @Override
        public void requestDetailSuccess(InfoListEntity.InfoEntity entity) {
            ListIntentMethod.intentActivity(context, entity, "push");
        }
    }

    /**
     * 通知被展示之后的回调
     */
    @Override
    public void onNotifactionShowedResult(final Context context,
                                          final XGPushShowedResult message) {

        InfoListModel ilistModel = new InfoListModel();
        // The notification's custom content is the id of the info it is about; every callback is
        // empty, so the result is ignored.
        ilistModel.requestInfoDetail(new BaseConfig().infodetail, message.getCustomContent(), new InfoListConstract.RequestDataCallback() {
            // This anonymous callback mirrors OpenDetailCallback but leaves out the activity
            // launch.
            @Override
            public void requestSuccessed(List<InfoListEntity.InfoEntity> entities) {

            }

            @Override
            public void requestFailed(String msg) {

            }

            @Override
            public void getNewsNum(String num) {

            }

            @Override
            public void requestDetailSuccess(InfoListEntity.InfoEntity entity) {

            }
        });
    }

}
