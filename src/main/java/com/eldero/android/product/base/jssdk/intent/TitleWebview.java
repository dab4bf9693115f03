/*
 * Hosts a Cordova web page under a title bar with back, close and refresh buttons, for pages
 * opened by WebviewUrlPlugin. onCreate reads the intent extras, finds the views and wires them,
 * then the start URL loads. BasicWebViewClientEx appends each finished page to loadHistoryUrls,
 * which the back button pops, and it keeps the close button and title in step. File inputs park
 * their callbacks in uploadMessage or mUploadMessage, and onActivityResult answers them by request
 * code, passing every other code on to Cordova.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.jssdk.CordovaNoTitleFragment;
import com.eldero.android.product.base.jssdk.JSSDKPlugins;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

public class TitleWebview extends CordovaActivity {

    private TextView title_txt;
    /**
     * Title from the intent; when it is null or empty, onPageFinished shows the page's own title
     * instead.
     */
    String title;
    String webviewurl;
    String from;
    String isgoback;
    private CordovaWebView cordovaWebView;
    /**
     * onActivityResult claims request codes 100 and 200 before Cordova sees them, so a plugin
     * started from this activity must use other codes; WebviewUrlPlugin uses 0.
     */
    private static final int FILECHOOSER_RESULTCODE = 200;
    public static final int REQUEST_SELECT_FILE = 100;
    private RelativeLayout back_r1, close_r1, refresh_r1;
    /**
     * Single-URI callback, answered on request code 200 and set through access$202.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Public so that TitleWebview$4 can park and clear it. It holds at most one pending chooser,
     * which is answered once and then set to null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Handed to plugins through getThreadPool. A cached pool starts threads as work arrives and
     * reuses idle ones.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**可双向认证用**/
    private X509Certificate[] mX509Certificates;
    /**
     * This key and mX509Certificates are copied into BasicWebViewClientEx when initview builds it.
     * They must be set before then to be offered to a client-certificate request.
     */
    private PrivateKey mPrivateKey;
    /**
     * URLs of finished pages in load order, newest last. No two neighbouring entries are equal,
     * because onPageFinished skips a repeat of the last one.
     */
    private ArrayList<String> loadHistoryUrls = new ArrayList<String>();

    static {
        fixHelper.fixfunc(new int[]{10420, 10421, 10422, 10423, 10424, 10425, 10426, 10427, 10428, 10429, 10430});
    }

    /**
     * These static accessors let the $-named classes reach private fields; access$202 sets
     * mUploadMessage and returns the value it set.
     */
    static CordovaWebView access$000(TitleWebview webview) {
        return webview.cordovaWebView;
    }

    static ArrayList access$100(TitleWebview webview) {
        return webview.loadHistoryUrls;
    }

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

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    public Object onMessage(String id, Object data) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before findviewbyId can find views, and initview
        // needs both the extras and the views in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jssdk_title_webview);
        prepareparams();
        findviewbyId();
        initview();
    }

    public void prepareparams() {
        Intent intent = getIntent();
        webviewurl = intent.getStringExtra("webviewurl");
        title = intent.getStringExtra("title");
        from = intent.getStringExtra("from");
        isgoback = intent.getStringExtra("isgoback");
    }

    //初始化证书
    private native void initPrivateKeyAndX509Certificate();

    /**
     * Title bar: back steps back through the pages seen (or closes), close closes, refresh
     * reloads. The web view gets its clients and the page's plugins, then loads webviewurl.
     */
    public void initview() {
        title_txt.setText(title);
        back_r1.setOnClickListener(new TitleWebview$1(this));
        close_r1.setOnClickListener(new TitleWebview$2(this));
        refresh_r1.setOnClickListener(new TitleWebview$3(this));
        cordovaWebView.setWebViewClient(new BasicWebViewClientEx(this));
        cordovaWebView.setWebChromeClient(new TitleWebview$4(this));
        cordovaWebView.setDownloadListener(new MyWebViewDownLoadListener());
        JSSDKPlugins.addTo(cordovaWebView);
        // Loading last means the clients, the download listener and the plugins are all attached
        // when the first page starts.
        cordovaWebView.loadUrl(webviewurl);
    }

    public void findviewbyId() {
        title_txt = (TextView) findViewById(R.id.title_txt);
        back_r1 = (RelativeLayout) findViewById(R.id.back_r1);
        close_r1 = (RelativeLayout) findViewById(R.id.close_r1);
        refresh_r1 = (RelativeLayout) findViewById(R.id.refresh_r1);
        cordovaWebView = (CordovaWebView) findViewById(R.id.cordova_webview);
    }

    /**
     * With isgoback "1" the back key acts as the back button (a page back, or close); otherwise
     * it closes the screen.
     */
    public void onBackPressed() {
        // Comparing from the literal side makes a missing extra (null) take the finish path.
        if ("1".equals(isgoback)) {
            back_r1.performClick();
        } else {
            finish();
        }
    }


    public Activity getActivity() {
        return this;
    }

    /**
     * Destroying the web view tells every plugin onDestroy.
     */
    public void onDestroy() {
        cordovaWebView.destroy();
        super.onDestroy();
    }


    /**
     * The file chooser's answer goes to the page's file input; any other result to the plugin
     * that asked for it.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                        Intent intent) {
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage != null) {
                // Clearing the field afterwards stops TitleWebview$4 from answering this spent
                // callback again when the next chooser opens.
                uploadMessage.onReceiveValue(CordovaNoTitleFragment.chosenFiles(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                // A cancelled or empty pick answers null, which ends the page's request with no
                // file; RESULT_CANCELED gives null even when an intent is present.
                mUploadMessage.onReceiveValue(intent == null || resultCode != RESULT_OK ? null : intent.getData());
                mUploadMessage = null;
            }
        } else {
            // CordovaActivity hands these results to the plugin registered through
            // setActivityResultCallback; WebviewUrlPlugin's code 0 takes this path.
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void setActivityResultCallback(CordovaPlugin plugin) {
        super.setActivityResultCallback(plugin);
    }

    public class BasicWebViewClientEx extends WebViewClient {
        /**
         * Context for the error toast and the link dialog.
         */
        private Activity mActivity;
        /**可双向认证用**/
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;

        static {
            fixHelper.fixfunc(new int[]{3511, 3512, 3513, 3514, 3515});
        }

        public BasicWebViewClientEx(Activity activity) {
            mActivity = activity;
            // Copied once here, so later changes to the activity's fields do not reach this
            // client.
            certificatesChain = TitleWebview.this.mX509Certificates;
            clientCertPrivateKey = TitleWebview.this.mPrivateKey;
        }

        /**
         * Keeps the page in the history (once), shows close once there is a page to go back
         * to, and shows the page's own title when none was given.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ArrayList<String> history = access$100(TitleWebview.this);
            // Only the last entry is compared. Reloading B over [A, B] keeps [A, B], and going
            // back from [A, B, C] adds nothing because the back button already removed C. A, B, A
            // still gives [A, B, A].
            if (history.isEmpty() || !history.get(history.size() - 1).equals(url)) {
                history.add(url);
            }
            // Close shows from the second entry on, which is exactly when the back button would
            // step back rather than close.
            access$500(TitleWebview.this).setVisibility(history.size() > 1 ? View.VISIBLE : View.GONE);
            if (title == null || "".equals(title)) {
                access$600(TitleWebview.this).setText(view.getTitle());
            }
        }

        /**
         * A certificate error stops the load.
         */
        public void onReceivedSslError(WebView view ,SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows a short "load failed" toast; the page is neither changed nor retried.
            Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
        }

        @RequiresApi(api = 21)
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Every path calls either proceed or cancel, because the web view waits on the request
            // until it is answered. The certificate is offered only with a key and a non-empty
            // chain.
            if (clientCertPrivateKey != null && certificatesChain != null && certificatesChain.length != 0) {
                request.proceed(clientCertPrivateKey, certificatesChain);
            } else {
                request.cancel();
            }
        }

        /**
         * http and https pages load in the web view; any other link (tel:, mailto:, ...) opens
         * the app for it once the user confirms.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Prefixes are matched case-sensitively, so "HTTPS:" goes to the dialog. Returning
            // false lets the web view load the URL itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否打开：" + url)
                    .setPositiveButton("确定", new TitleWebview$BasicWebViewClientEx$2(this, url))
                    .setNegativeButton("取消", new TitleWebview$BasicWebViewClientEx$1(this))
                    .show();
            // True tells the web view not to load the URL, so it stays on the current page
            // whatever the user picks.
            return true;
        }

    }

    public class MyWebViewDownLoadListener implements DownloadListener {
        static {
            fixHelper.fixfunc(new int[]{8438, 1});
        }

        /**
         * A file is left to the browser to download.
         */
        public void onDownloadStart(String url, String userAgent,
                                           String contentDisposition, String mimetype, long contentLength) {
            // Only the URL is passed on; the user agent, content disposition, MIME type and length
            // are dropped.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }


}
