package com.eldero.android.product.base.jssdk.intent;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

/**
 * Cordova host activity. Its nested and anonymous classes reach its private state through the
 * static access methods below.
 */
public class TitleWebview extends CordovaActivity {

    private TextView title_txt;
    String title;
    String webviewurl;
    String from;
    String isgoback;
    private CordovaWebView cordovaWebView;
    /**
     * The two file-chooser request codes must stay distinct so onActivityResult can tell the
     * results apart.
     */
    private static final int FILECHOOSER_RESULTCODE = 200;
    public static final int REQUEST_SELECT_FILE = 100;
    private RelativeLayout back_r1, close_r1, refresh_r1;
    /**
     * Single-Uri callback for the openFileChooser overloads. The public Uri[] callback below
     * serves onShowFileChooser from API 21.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * A cached pool creates threads on demand and reuses idle ones. getThreadPool hands it to
     * Cordova.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**可双向认证用**/
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;
    private ArrayList<String> loadHistoryUrls = new ArrayList<String>();

    static {
        // Runs once at class initialization, before any constructor or method of this class.
        fixHelper.fixfunc(new int[]{10420, 10421, 10422, 10423, 10424, 10425, 10426, 10427, 10428, 10429, 10430});
    }

    static CordovaWebView access$000(TitleWebview webview) {
        return webview.cordovaWebView;
    }

    static ArrayList access$100(TitleWebview webview) {
        return webview.loadHistoryUrls;
    }

    /**
     * Setter that returns its argument so it can stand in for an assignment expression.
     */
    static ValueCallback access$202(TitleWebview webview, ValueCallback callback) {
        webview.mUploadMessage = callback;
        return callback;
    }

    static RelativeLayout access$500(TitleWebview webview) {
        return webview.close_r1;
    }

    static TextView access$600(TitleWebview webview) {
        return webview.title_txt;
    }

    /**
     * Cordova plugins that run work off the UI thread share this pool.
     */
    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    native public Object onMessage(String id, Object data);

    native public void onCreate(Bundle savedInstanceState);

    native public void prepareparams();

    //初始化证书
    private native void initPrivateKeyAndX509Certificate();

    native public void initview();

    native public void findviewbyId();

    native public void onBackPressed();


    native public Activity getActivity();

    native public void onDestroy();


    native public void onActivityResult(int requestCode, int resultCode,
                                        Intent intent);

    native public void setActivityResultCallback(CordovaPlugin plugin);

    /**
     * Chooses how pages load and how certificate requests and load errors are handled.
     */
    public class BasicWebViewClientEx extends WebViewClient {
        private Activity mActivity;
        /**可双向认证用**/
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;

        static {
            fixHelper.fixfunc(new int[]{3511, 3512, 3513, 3514, 3515});
        }

        public BasicWebViewClientEx(Activity activity) {
            mActivity = activity;
            // Copies the outer references when the client is built, so initialize the certificate
            // and key first. Later reassignment in the activity is not seen here.
            certificatesChain = TitleWebview.this.mX509Certificates;
            clientCertPrivateKey = TitleWebview.this.mPrivateKey;
        }

        native public void onPageFinished(WebView view, String url);

        native public void onReceivedSslError(WebView view ,SslErrorHandler handler, SslError error);

        native public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * ClientCertRequest exists only from API 21.
         */
        @RequiresApi(api = 21)
        native public void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

        native public boolean shouldOverrideUrlLoading(WebView view, String url);

    }

    /**
     * Called when the WebView meets content it should download rather than display.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        static {
            fixHelper.fixfunc(new int[]{8438, 1});
        }

        native public void onDownloadStart(String url, String userAgent,
                                           String contentDisposition, String mimetype, long contentLength);
    }


}
