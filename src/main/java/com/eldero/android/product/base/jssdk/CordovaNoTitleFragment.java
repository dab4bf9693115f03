package com.eldero.android.product.base.jssdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

/**
 * 不带标题
 */
public class CordovaNoTitleFragment extends Fragment implements CordovaInterface {
    /**
     * Request code for the array-based file chooser result; it must stay distinct from
     * FILECHOOSER_RESULTCODE so onActivityResult can tell the two upload paths apart.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 200; // 表单的结果回调
    private CordovaWebView cordovaWebView;
    private Context context;
    private View root;//加载布局
    /**
     * Single-Uri upload callback; it is set through access$002 by the chrome client.
     */
    private ValueCallback<Uri> mUploadMessage;//表单的数据信息
    /**
     * Multi-Uri upload callback; public so the chrome client can assign it directly.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private ArrayList<String> loadHistoryUrls = new ArrayList<>();

    /**
     * Client certificate chain and key; BasicWebViewClientEx copies both when it is constructed.
     */
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;

    /**
     * Plugin that receives the next activity result; null means no plugin is waiting.
     */
    protected CordovaPlugin activityResultCallback = null;
    protected boolean keepRunning = true;
    protected boolean activityResultKeepRunning;
    String webviewurl;

    // 绑定本地方法的实现
    static {
        // Every method declared native in this class depends on this registration, so it must run
        // before any instance is used.
        fixHelper.fixfunc(new int[]{8504, 8505, 8506, 8507, 8508, 8509, 8510, 8511, 8512, 8513, 8514, 8515, 8516});
    }

    // 字段存取方法
    static ValueCallback access$002(CordovaNoTitleFragment fragment, ValueCallback callback) {
        fragment.mUploadMessage = callback;
        return callback;
    }

    /**
     * Static accessor that gives the listener classes read access to the private web view.
     */
    static CordovaWebView access$300(CordovaNoTitleFragment fragment) {
        return fragment.cordovaWebView;
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onDestroyView();

    public native void prepareparams();

    public native void findviewbyId();

    public native void initview();

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    @Override
    public native Activity getActivity();

    @Override
    public native Object onMessage(String id, Object data);

    @Override
    public native void setActivityResultCallback(CordovaPlugin command);

    @Override
    public native void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    /**
     * 下载回调事件
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        static {
            fixHelper.fixfunc(new int[]{8448, 1});
        }

        @Override
        public native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
    }

    /**
     * Web client that handles URL routing, SSL and client-certificate requests, page completion
     * and load errors for the web view.
     */
    public class BasicWebViewClientEx extends WebViewClient {
        private Activity mActivity;
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;

        static {
            fixHelper.fixfunc(new int[]{11636, 11637, 11638, 11639, 11640});
        }

        /**
         * The certificate chain and key are copied once here, so initPrivateKeyAndX509Certificate
         * must run before this constructor or both copies stay null.
         */
        public BasicWebViewClientEx(Activity activity) {
            mActivity = activity;
            this.certificatesChain = mX509Certificates;
            this.clientCertPrivateKey = mPrivateKey;
        }

        @Override
        @RequiresApi(api = 21)
        public native void onReceivedClientCertRequest(WebView view, final ClientCertRequest request);

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);

        @Override
        public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        @Override
        public native void onPageFinished(WebView view, String url);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * Fills mX509Certificates and mPrivateKey; call it before creating BasicWebViewClientEx.
     */
    private native void initPrivateKeyAndX509Certificate();

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Cached pool handed to Cordova plugins through getThreadPool; it creates threads on demand
     * and reuses idle ones.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Context wrapper that also acts as CordovaInterface, holding an outer interface and an
     * activity for the web view.
     */
    private class CordovaContext extends ContextWrapper implements CordovaInterface {
        CordovaInterface cordova;
        Activity mActivity;

        static {
            fixHelper.fixfunc(new int[]{9791, 9792, 9793, 9794, 9795});
        }

        public CordovaContext(Context base, CordovaInterface cordova, Activity activity) {
            super(base);
            this.cordova = cordova;
            mActivity = activity;
        }

        @Override
        public native Activity getActivity();

        @Override
        public native void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

        @Override
        public native void setActivityResultCallback(CordovaPlugin plugin);

        @Override
        public native Object onMessage(String id, Object data);

        @Override
        public native ExecutorService getThreadPool();
    }
}
