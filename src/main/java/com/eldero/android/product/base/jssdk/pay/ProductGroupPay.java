/*
 * Pay screen for one order. It reads the order from the extras PayPlugin sets, shows its name,
 * date and price, lets the user pick one of three ways ("1", "2", "3" in whichpay) and pays
 * through BeeCloud. The row listeners write whichpay, and the pay button dispatches on it to
 * onWeChat, onAliPay or onUnionPay. Each of these opens a progress dialog through startPaying and
 * then makes an asynchronous request. BeeCloud's answer reaches bcCallback, whose runnable closes
 * the dialog and passes the result to mHandler; the dialog shown by ProductGroupPay$2 then sets
 * the activity result and finishes.
 */
package com.eldero.android.product.base.jssdk.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;

import com.ali.fixHelper;
import com.eldero.android.product.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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
     * Defaults to "1". It changes only in prepareParams (for a valid payway), in the row clicks
     * and in startPaying.
     */
    private String whichpay = "1";
    /**
     * The price in yuan as parsed, and the same amount in whole fen, which is kept as a float and
     * cast to int for BeeCloud.
     */
    private float bcpayprice,bcpayprice100;
    private DecimalFormat df;
    /**
     * Progress dialog from the latest startPaying, which ProductGroupPay$1$1 reads to dismiss it.
     */
    private ProgressDialog md;

    static {
        fixHelper.fixfunc(new int[]{6861, 6862, 6863, 6864, 6865, 6866, 6867});
    }

    /**
     * These static accessors let the $-named classes read and write private fields; each
     * access$...02 method sets a field and returns the value it set.
     */
    static ProgressDialog access$000(ProductGroupPay pay) {
        return pay.md;
    }

    static ProgressDialog access$002(ProductGroupPay pay, ProgressDialog dialog) {
        pay.md = dialog;
        return dialog;
    }

    static Handler access$100(ProductGroupPay pay) {
        return pay.mHandler;
    }

    static String access$200(ProductGroupPay pay) {
        return pay.whichpay;
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        // prepareParams touches no views, but initView needs both the views and the parsed order,
        // so it runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jssdk_product_group_pay);
        findViewById();
        prepareParams();
        initView();
    }

    /**
     * A no-argument overload of Activity.findViewById; the calls inside it resolve to the
     * inherited int version.
     */
    public void findViewById() {
        time_txt = (TextView) findViewById(R.id.time_txt);
        payprice_txt = (TextView) findViewById(R.id.payprice_txt);
        name_txt = (TextView) findViewById(R.id.name_txt);
        btn_pay = (TextView) findViewById(R.id.btn_pay);
        weixi_chooseimg = (ImageView) findViewById(R.id.weixi_chooseimg);
        alipay_chooseimg = (ImageView) findViewById(R.id.alipay_chooseimg);
        uppay_chooseimg = (ImageView) findViewById(R.id.uppay_chooseimg);
        four_wechat = (RelativeLayout) findViewById(R.id.four_wechat);
        third_ali = (RelativeLayout) findViewById(R.id.third_ali);
        five_up = (RelativeLayout) findViewById(R.id.five_up);
        backrl = (RelativeLayout) findViewById(R.id.backrl);
    }

    /**
     * The order from PayPlugin's extras: orderid, title, the preset way ("payway": "1" WeChat,
     * "2" Alipay, "3" UnionPay) and "optional", a JSON object with the price in yuan ("price"),
     * the order's date ("date") and the payer ("userid").
     */
    public void prepareParams() {
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        order_title = intent.getStringExtra("title");
        String payway = intent.getStringExtra("payway");
        // Any other payway, including null, keeps the default "1".
        if ("1".equals(payway) || "2".equals(payway) || "3".equals(payway)) {
            whichpay = payway;
        }
        JSONObject optional;
        try {
            // String.valueOf turns a missing extra into "null", and neither that nor PayPlugin's
            // default "" parses as an object. Both fall back to price "0", an empty date and an
            // empty userid.
            optional = new JSONObject(String.valueOf(intent.getStringExtra("optional")));
        } catch (JSONException e) {
            optional = new JSONObject();
        }
        order_price = optional.optString("price", "0");
        order_date = optional.optString("date", "");
        userid = optional.optString("userid", "");
        try {
            // A price that is not a number, such as "abc", counts as 0.
            bcpayprice = Float.parseFloat(order_price);
        } catch (NumberFormatException e) {
            bcpayprice = 0;
        }
        // Rounding to whole fen absorbs float error, so "12.34" gives 1234. Math.round(float)
        // returns an int, which is stored back in a float.
        bcpayprice100 = Math.round(bcpayprice * 100);
        // Two decimals for display, so a price of 12.5 shows as ¥12.50.
        df = new DecimalFormat("0.00");
    }

    public void initView() {
        name_txt.setText(order_title);
        time_txt.setText(order_date);
        payprice_txt.setText("¥" + df.format(bcpayprice));
        // Exactly one mark is visible at start: the one for whichpay, whether preset or the
        // default.
        weixi_chooseimg.setVisibility("1".equals(whichpay) ? View.VISIBLE : View.INVISIBLE);
        alipay_chooseimg.setVisibility("2".equals(whichpay) ? View.VISIBLE : View.INVISIBLE);
        uppay_chooseimg.setVisibility("3".equals(whichpay) ? View.VISIBLE : View.INVISIBLE);
        backrl.setOnClickListener(new ProductGroupPay$3(this));
        four_wechat.setOnClickListener(new ProductGroupPay$4(this));
        third_ali.setOnClickListener(new ProductGroupPay$5(this));
        five_up.setOnClickListener(new ProductGroupPay$6(this));
        btn_pay.setOnClickListener(new ProductGroupPay$8(this));
    }

    /**
     * Each way keeps whichpay, shows the progress dialog and asks BeeCloud for the order's price
     * in fen; the answer reaches bcCallback.
     */
    public void onWeChat() {
        Map<String, String> optional = startPaying("1");
        BCPay.getInstance(this).reqWXPaymentAsync(order_title, (int) bcpayprice100, orderid, optional, bcCallback);
    }

    public void onAliPay() {
        Map<String, String> optional = startPaying("2");
        BCPay.getInstance(this).reqAliPaymentAsync(order_title, (int) bcpayprice100, orderid, optional, bcCallback);
    }

    public void onUnionPay() {
        Map<String, String> optional = startPaying("3");
        BCPay.getInstance(this).reqUnionPaymentAsync(order_title, (int) bcpayprice100, orderid, optional, bcCallback);
    }

    /**
     * Keeps the chosen way and shows the progress dialog; gives the payment's optional fields
     * (the payer).
     */
    private Map<String, String> startPaying(String way) {
        // whichpay is set again here so that it matches the way actually being paid.
        whichpay = way;
        // This show overload makes a dialog that the back key cannot cancel, so it stays until
        // ProductGroupPay$1$1 dismisses it.
        md = ProgressDialog.show(this, null, "正在支付…");
        Map<String, String> optional = new HashMap<>();
        optional.put("userid", userid);
        return optional;
    }

    /**
     * Field initializers run at construction, so bcCallback and mHandler exist before onCreate and
     * before any pay click.
     */
    BCCallback bcCallback = new ProductGroupPay$1(this);

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, which for an activity is
     * the main thread, so ProductGroupPay$2 runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new ProductGroupPay$2(this));
}
