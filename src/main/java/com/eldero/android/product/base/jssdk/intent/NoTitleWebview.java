package com.eldero.android.product.base.jssdk.intent;

import android.app.Activity;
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

import com.ali.fixHelper;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

/**
 * Cordova activity that shows a web page without a title bar. It handles file choosing, downloads,
 * SSL errors and client-certificate requests.
 */
public class NoTitleWebview extends CordovaActivity
{

    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request codes that match file-chooser results in onActivityResult. 100 is for the Uri[]
     * callback and 200 for the single-Uri callback.
     */
    private final static int FILECHOOSER_RESULTCODE=200;
    private ValueCallback<Uri> mUploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    String webviewurl;
    /**
     * Static field, so it holds the last created web view across instances and can keep it alive
     * after onDestroy.
     */
    public static CordovaWebView cordovaWebView;
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;
    /**
     * Cordova plugins run background work on this pool. It is cached, so the number of threads
     * grows with concurrent tasks.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    static {
        fixHelper.fixfunc(new int[]{2974, 2975, 2976, 2977, 2978, 2979, 2980, 2981, 2982});
    }

    /**
     * Lets NoTitleWebview$1 store the pending single-Uri chooser callback.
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

    /**
     * Loads the key and chain that BasicWebViewClientEx copies. It must run before that client is
     * built, or the client keeps nulls.
     */
    private native void initPrivateKeyAndX509Certificate();

    @Override
    public native Activity getActivity();

    @Override
    public native Object onMessage(String id, Object data);

    /**
     * Cordova sends onActivityResult to the plugin set here.
     */
    @Override
    public native void setActivityResultCallback(CordovaPlugin plugin);

    @Override
    public native void onDestroy();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void prepareparams();

    public native void findviewbyId();

    public native void initview();

    public class BasicWebViewClientEx extends WebViewClient
    {
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;
        private Activity mActivity;

        static {
            fixHelper.fixfunc(new int[]{12638, 12639, 12640, 12641, 12642});
        }

        /**
         * Copies the outer fields at construction, so later changes to them are not seen by this
         * client.
         */
        public BasicWebViewClientEx(Activity activity)
        {
            mActivity = activity;
            certificatesChain = mX509Certificates;
            clientCertPrivateKey = mPrivateKey;
        }

        @Override
        public native void onPageFinished(WebView view, String url);

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);

        @Override
        @RequiresApi(api = 21)
        public native void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

        @Override
        public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * Gets download requests from the WebView instead of the WebView loading them itself.
     */
    public class MyWebViewDownLoadListener implements DownloadListener
    {
        static {
            fixHelper.fixfunc(new int[]{8821, 1});
        }

        public MyWebViewDownLoadListener()
        {
        }

        @Override
        public native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
    }

}
