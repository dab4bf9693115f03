/*
 * Entry points of the JSSDK. initJSSDK settles on a key and secret, taken from its arguments or
 * from the app's manifest meta-data, and starts a JSSDKRevelation task with them. Two further
 * methods open the title or no-title web view activity. JSSDKRevelation sends its request on a
 * background thread and logs the reply on the main thread.
 */
package com.eldero.android.product.base.jssdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.ali.fixHelper;
import com.eldero.android.product.base.jssdk.intent.NoTitleWebview;
import com.eldero.android.product.base.jssdk.intent.TitleWebview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * jssdk路口
 */
public class ElderoJSSDK {
    /**
     * 初始化直接读取的配置appkey和appsercret
     */
    public static void initJSSDK(Context context) {
        initJSSDK(context, null, null, true);
    }

    /**
     * 初始化直接读取的配置appkey和appsercret
     */
    public static void initJSSDK(Context context, boolean isgps) {
        initJSSDK(context, null, null, isgps);
    }

    /**
     * 初始化传appkey和appsercret
     */
    public static void initJSSDK(Context context, String jssdkkey, String jssdksercret) {
        initJSSDK(context, jssdkkey, jssdksercret, true);
    }

    /**
     * 初始化传appkey和appsercret，为空时读取配置
     */
    public static void initJSSDK(Context context, String jssdkkey, String jssdksercret, boolean isgps) {
        // A blank key or secret, meaning null or empty, is replaced from meta-data; the three
        // shorter overloads pass null for missing values and true for isgps.
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if ("".equals(jssdkkey) || null == jssdkkey) {
                // The key is read as a float and turned into text. For example, a meta-data value
                // of 12345 becomes "12345.0", and a missing or non-float entry gives "0.0".
                jssdkkey = String.valueOf(appInfo.metaData.getFloat("HANWEBJSSDK_APPKEY"));
            }
            if ("".equals(jssdksercret) || null == jssdksercret) {
                jssdksercret = appInfo.metaData.getString("HANWEBJSSDK_APPSECRET");
            }
            // AsyncTask.execute must be called on the main thread, so initJSSDK must be called
            // there too.
            new JSSDKRevelation("", jssdkkey, jssdksercret).execute(new String[0]);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, only a stack trace is printed and no task starts.
            e.printStackTrace();
        }
    }

    /**
     * 将输入流转为字符串
     */
    public static String streamToString(InputStream is) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 定义数据缓存 1K
            byte[] buf = new byte[1024];
            int len = 0;
            // 开始读 读到流尾0xFFFFFFFF -1
            while ((len = is.read(buf)) != -1) {
                // 写
                baos.write(buf, 0, len);
            }
            // 释放
            baos.close();
            is.close();
            // 获得write赋的值
            byte[] byteArray = baos.toByteArray();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            return new String(byteArray);
        } catch (Exception e) {
            // Any exception, a null stream included, gives null instead of being thrown.
            return null;
        }
    }

    /**
     * The context is not used; both forms do the same thing.
     */
    public static void stopJSSDK(Context context) {
        stopJSSDK();
    }

    public static void stopJSSDK() {

    }

    /**
     * Declared raw, so the framework calls the Object forms of doInBackground and onPostExecute,
     * which cast their arguments and pass them to the String forms.
     */
    public static class JSSDKRevelation extends AsyncTask {

        private String interfaceurl;
        private String jssdkkey;
        private String jssdksercret;

        static {
            fixHelper.fixfunc(new int[]{3568, 3569, 3570, 3571});
        }

        public JSSDKRevelation(String interfaceurl, String jssdkkey, String jssdksercret) {
            this.interfaceurl = interfaceurl;
            this.jssdkkey = jssdkkey;
            this.jssdksercret = jssdksercret;
        }

        /**
         * Sends the key and secret to the interface address; no address, no request. Gives the
         * reply, or null.
         */
        protected String doInBackground(String... params) {
            // Example: a null or "" address returns null at once. For an address A with key "k 1",
            // the request goes to A?appkey=k+1&appsecret=..., since URLEncoder turns a space into
            // '+'.
            if (interfaceurl == null || "".equals(interfaceurl)) {
                return null;
            }
            try {
                URL url = new URL(interfaceurl + "?appkey=" + URLEncoder.encode(jssdkkey, "UTF-8")
                        + "&appsecret=" + URLEncoder.encode(String.valueOf(jssdksercret), "UTF-8"));
                // streamToString buffers the whole reply in memory and closes the stream.
                return streamToString(url.openStream());
            } catch (IOException e) {
                // A network failure gives null, and onPostExecute then logs nothing.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            onPostExecute((String) o);
        }

        /**
         * Runs on the main thread; the reply is only written to the log under the tag ElderoJSSDK.
         */
        protected void onPostExecute(String msg) {
            if (msg != null) {
                Log.i("ElderoJSSDK", msg);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast succeeds because initJSSDK passes a String[] as the whole params array;
            // executing the task with other objects would throw ClassCastException here.
            return doInBackground((String[]) params);
        }
    }

    /**
     * 打开带标题的
     */
    public static void chooseJSSDKTitleWebview(Activity mActivity) {
        // mActivity starts TitleWebview with the three string extras that match
        // CordovaTitleFragment's webviewurl, title and isgoback fields.
        Intent intent = new Intent(mActivity, TitleWebview.class);
        intent.putExtra("webviewurl", "webviewurl");
        intent.putExtra("title", "title");
        intent.putExtra("isgoback", "isgoback");
        mActivity.startActivity(intent);
    }

    /**
     * 打开不带标题的
     */
    public static void chooseJSSDKNoTitleWebview(Activity mActivity) {
        Intent intent = new Intent(mActivity, NoTitleWebview.class);
        intent.putExtra("webviewurl", "webviewurl");
        // The no-title screen is given an empty title and an empty isgoback.
        intent.putExtra("title", "");
        intent.putExtra("isgoback", "");
        mActivity.startActivity(intent);
    }
}
