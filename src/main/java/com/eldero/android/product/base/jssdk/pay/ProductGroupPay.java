package com.eldero.android.product.base.jssdk.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

import java.text.DecimalFormat;

/**
 * 产品组合支付
 */

public class ProductGroupPay extends Activity {
    private TextView time_txt,payprice_txt,name_txt,btn_pay;
    private ImageView weixi_chooseimg,alipay_chooseimg,uppay_chooseimg;
    private RelativeLayout four_wechat,third_ali,five_up,backrl;
    private Handler handler;
    private String order_title,order_date,order_price,userid,orderid;
    /**
     * Code of the selected payment method. It starts at "1" and changes through access$202.
     */
    private String whichpay = "1";
    private float bcpayprice,bcpayprice100;
    private DecimalFormat df;
    private ProgressDialog md;

    static {
        fixHelper.fixfunc(new int[]{6861, 6862, 6863, 6864, 6865, 6866, 6867});
    }

    /**
     * Getter and setter let callbacks reach and replace the same progress dialog.
     */
    static ProgressDialog access$000(ProductGroupPay pay) {
        return pay.md;
    }

    static ProgressDialog access$002(ProductGroupPay pay, ProgressDialog dialog) {
        pay.md = dialog;
        return dialog;
    }

    /**
     * Returns mHandler, not the separate handler field.
     */
    static Handler access$100(ProductGroupPay pay) {
        return pay.mHandler;
    }

    static String access$200(ProductGroupPay pay) {
        return pay.whichpay;
    }

    /**
     * Setter returning its argument so it works as an assignment expression.
     */
    static String access$202(ProductGroupPay pay, String value) {
        pay.whichpay = value;
        return value;
    }

    static ImageView access$300(ProductGroupPay pay) {
        return pay.alipay_chooseimg;
    }

    static ImageView access$400(ProductGroupPay pay) {
        return pay.weixi_chooseimg;
    }

    static ImageView access$500(ProductGroupPay pay) {
        return pay.uppay_chooseimg;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void findViewById();

    public native void prepareParams();

    public native void initView();

    public native void onWeChat();

    public native void onAliPay();

    public native void onUnionPay();

    /**
     * BeeCloud callback. done receives the outcome of the payment request.
     */
    BCCallback bcCallback = new BCCallback() {
        static {
            fixHelper.fixfunc(new int[]{5766, 1});
        }

        @Override
        native public void done(final BCResult bcResult);
    };

    /**
     * Built in a field initializer, so it binds to the Looper of the thread constructing the
     * activity, the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        static {
            fixHelper.fixfunc(new int[]{5623, 1});
        }

        // Return true once the message is handled. False lets Handler.handleMessage run as well.
        @SuppressWarnings("unused")
        native public boolean handleMessage(Message msg);

    });
}
