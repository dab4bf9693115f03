/*
 * Stand-in for the BeeCloud payment SDK's BCPay (the payment service can't be had). A request
 * answers on a thread of its own, as the service does, and the answer is "not paid": RESULT_FAIL.
 * Only a test's own call to answerNextWith may make the next request answer otherwise.
 */
package cn.beecloud;

import android.content.Context;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

import java.util.Map;

public class BCPay {

    private static final BCPay INSTANCE = new BCPay();
    private static BCPayResult next;

    private BCPay() {
    }

    public static BCPay getInstance(Context context) {
        return INSTANCE;
    }

    /** For tests only: the next request answers with result, later ones are unpaid again. */
    public static synchronized void answerNextWith(BCPayResult result) {
        next = result;
    }

    public void reqWXPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                  Map<String, String> optional, BCCallback callback) {
        answer(callback);
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                   Map<String, String> optional, BCCallback callback) {
        answer(callback);
    }

    public void reqUnionPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                     Map<String, String> optional, BCCallback callback) {
        answer(callback);
    }

    /**
     * Unlike the BeeCloud SDK, which sends the bill to its service and opens the payment app, this
     * makes no request and never reads the bill arguments.
     */
    private static void answer(BCCallback callback) {
        BCPayResult result;
        synchronized (BCPay.class) {
            result = next != null ? next
                    : new BCPayResult(BCPayResult.RESULT_FAIL, "unpaid");
            next = null;
        }
        new Thread(() -> callback.done(result)).start();
    }
}
