/*
 * A Cordova screen that shows one web view, loading the address passed in the intent extra
 * "webviewurl". onCreate sets the layout, reads the address and stores the view in the static
 * cordovaWebView. It then attaches the client, the download listener and the page's plugins before
 * loading, so the first page already has them. The client keeps http and https pages inside and
 * asks before handing other links to outside apps. It stops on certificate errors and answers
 * client-certificate requests with the stored key and chain. Downloads are handed to an outside
 * app.
 */
package com.eldero.android.product.base.jssdk.intent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.webkit.ClientCertRequest;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.jssdk.JSSDKPlugins;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

public class NoTitleWebview extends CordovaActivity
{

    public ValueCallback<Uri[]> uploadMessage;
    private final static int FILECHOOSER_RESULTCODE=200;
    private ValueCallback<Uri> mUploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    String webviewurl;
    /**
     * One slot for the whole process, pointing at the view of the screen created most recently.
     * onDestroy clears it only when it still holds that screen's own view.
     */
    public static CordovaWebView cordovaWebView;
    /**
     * Each BasicWebViewClientEx copies this when it is built, so it must be set before initview
     * runs.
     */
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;
    /**
     * getThreadPool returns this pool, so plugins that call cordova.getThreadPool() run their work
     * here. It grows on demand and reuses idle threads.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    static {
        fixHelper.fixfunc(new int[]{2974, 2975, 2976, 2977, 2978, 2979, 2980, 2981, 2982});
    }

    /**
     * Sets mUploadMessage and returns the same callback, which lets the chrome client store it.
     */
    static ValueCallback access$002(NoTitleWebview activity, ValueCallback callback) {
        activity.mUploadMessage = callback;
        return callback;
    }

    @Override
    public ExecutorService getThreadPool()
    {
        return threadPool;
    }

    private native void initPrivateKeyAndX509Certificate();

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Returns null for every message id, so no plugin message is acted on here.
        return null;
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        super.setActivityResultCallback(plugin);
    }

    /**
     * Destroys this screen's web view (its plugins get onDestroy); the static field lets go of
     * it only if it still holds this one.
     */
    @Override
    public void onDestroy() {
        // The view is found by id, not through the static field, because a newer screen may have
        // replaced that field.
        CordovaWebView own = (CordovaWebView) findViewById(R.id.cordova_webview);
        own.destroy();
        if (cordovaWebView == own) {
            cordovaWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jssdk_notitle_webview);
        // Order matters: webviewurl and cordovaWebView must be set before initview loads the page.
        prepareparams();
        findviewbyId();
        initview();
    }

    public void prepareparams() {
        // This is null when the extra is absent.
        webviewurl = getIntent().getStringExtra("webviewurl");
    }

    public void findviewbyId() {
        cordovaWebView = (CordovaWebView) findViewById(R.id.cordova_webview);
    }

    /**
     * The web view gets its client, the download listener and the page's plugins, then loads
     * webviewurl.
     */
    public void initview() {
        cordovaWebView.setWebViewClient(new BasicWebViewClientEx(this));
        cordovaWebView.setDownloadListener(new MyWebViewDownLoadListener());
        JSSDKPlugins.addTo(cordovaWebView);
        cordovaWebView.loadUrl(webviewurl);
    }

    public class BasicWebViewClientEx extends WebViewClient
    {
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;
        private Activity mActivity;

        static {
            fixHelper.fixfunc(new int[]{12638, 12639, 12640, 12641, 12642});
        }

        public BasicWebViewClientEx(Activity activity)
        {
            mActivity = activity;
            certificatesChain = mX509Certificates;
            clientCertPrivateKey = mPrivateKey;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * http and https pages load in the web view; any other link (tel:, mailto:, ...) opens
         * the app for it once the user confirms.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The prefix test is case-sensitive.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否打开：" + url)
                    .setPositiveButton("确定", new NoTitleWebview$BasicWebViewClientEx$2(this, url))
                    .setNegativeButton("取消", new NoTitleWebview$BasicWebViewClientEx$1(this))
                    .show();
            // Returning true keeps the web view from loading the link itself.
            return true;
        }

        @Override
        @RequiresApi(api = 21)
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // The request goes ahead only with a key and a non-empty chain. Otherwise it is
            // cancelled, and the server gets no client certificate.
            if (clientCertPrivateKey != null && certificatesChain != null && certificatesChain.length != 0) {
                request.proceed(clientCertPrivateKey, certificatesChain);
            } else {
                request.cancel();
            }
        }

        /**
         * A certificate error stops the load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    public class MyWebViewDownLoadListener implements DownloadListener
    {
        static {
            fixHelper.fixfunc(new int[]{8821, 1});
        }

        public MyWebViewDownLoadListener()
        {
        }

        /**
         * A file is left to the browser to download.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only the address is handed on; the download's type, size and user agent are not
            // used.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

}
