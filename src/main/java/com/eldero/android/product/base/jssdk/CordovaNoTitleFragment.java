/*
 * Hosts a Cordova web page in a support Fragment with no title bar, and acts as the
 * CordovaInterface for the page's plugins. onCreateView builds the page once, running
 * prepareparams, findviewbyId and initview in that order: the URL comes from the arguments, the
 * web view from the layout, and then the clients are attached and the URL is loaded. Activity
 * results come back to onActivityResult, which routes them by request code to the page's file
 * input (uploadMessage or mUploadMessage) or to the plugin stored as activityResultCallback.
 * BasicWebViewClientEx keeps web links inside the view, sends other schemes out after the user
 * confirms, and records finished pages in loadHistoryUrls.
 */
package com.eldero.android.product.base.jssdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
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
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.R;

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
     * Request code used by CordovaNoTitleFragment$1 when it starts the chooser; onActivityResult
     * matches on it to answer uploadMessage.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Request code whose result answers the single-Uri callback mUploadMessage, which code outside
     * this class sets through access$002.
     */
    private final static int FILECHOOSER_RESULTCODE = 200; // 表单的结果回调
    private CordovaWebView cordovaWebView;
    private Context context;
    private View root;//加载布局
    private ValueCallback<Uri> mUploadMessage;//表单的数据信息
    /**
     * Public so CordovaNoTitleFragment$1 can replace it. At most one multi-file callback is
     * pending at a time, and it is nulled once it has been answered.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Finished page URLs in order. A URL is appended only when it differs from the last entry, so
     * a reload adds no repeat.
     */
    private ArrayList<String> loadHistoryUrls = new ArrayList<>();

    /**
     * Client certificate chain and key. BasicWebViewClientEx copies both when it is constructed.
     */
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;

    /**
     * Plugin that receives the results for every request code other than 100 and 200; each
     * setActivityResultCallback or startActivityForResult call replaces it.
     */
    protected CordovaPlugin activityResultCallback = null;
    protected boolean keepRunning = true;
    /**
     * Holds the value keepRunning had when a plugin last started an activity for a result.
     */
    protected boolean activityResultKeepRunning;
    /**
     * Page address taken from the "webviewurl" argument; it is null when the fragment has no
     * arguments or the key is missing.
     */
    String webviewurl;

    // 绑定本地方法的实现
    static {
        fixHelper.fixfunc(new int[]{8504, 8505, 8506, 8507, 8508, 8509, 8510, 8511, 8512, 8513, 8514, 8515, 8516});
    }

    // 字段存取方法
    static ValueCallback access$002(CordovaNoTitleFragment fragment, ValueCallback callback) {
        // Lets code outside this class set mUploadMessage, and returns the value it stored, as an
        // assignment expression would.
        fragment.mUploadMessage = callback;
        return callback;
    }

    /**
     * Read access to the web view for code outside this class.
     */
    static CordovaWebView access$300(CordovaNoTitleFragment fragment) {
        return fragment.cordovaWebView;
    }

    /**
     * The page is built once and kept: the web view's context is a CordovaContext, so the
     * plugins find this fragment as their host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root marks the first call. Later calls skip setup, so the three setup steps run
        // once per instance, and each one relies on what the step before it set.
        if (root == null) {
            context = getActivity();
            // Inflating through a cloned inflater gives every view in the layout, the
            // CordovaWebView included, the CordovaContext as its context. The activity is passed
            // twice: once as the base context and once as the activity the context reports.
            LayoutInflater cordovaInflater = inflater.cloneInContext(new CordovaContext(getActivity(), this, getActivity()));
            root = cordovaInflater.inflate(R.layout.jssdk_notitle_webview, container, false);
            prepareparams();
            findviewbyId();
            initview();
        }
        // A view can have only one parent, so the kept root is detached first if it is still
        // attached elsewhere. Otherwise adding it to the new container would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }

    /**
     * The files that the chooser gave: several come in the clip data, one in the data; null when
     * the chooser was left.
     */
    public static Uri[] chosenFiles(int resultCode, Intent intent) {
        // Example: three picks that come back in ClipData give an array of length 3; one pick that
        // comes only as the data URI gives length 1; RESULT_CANCELED or a null intent gives null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            // ClipData is checked first because multi-select results carry their items there; a
            // single pick may set only the data URI.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                results = new Uri[]{intent.getData()};
            }
        }
        return results;
    }

    /**
     * The file chooser's answer goes to the page's file input; any other result to the plugin
     * that asked for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_SELECT_FILE) {
            // Each callback is answered once and then cleared, so a later result with the same
            // code finds nothing pending and is ignored.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(chosenFiles(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
                mUploadMessage = null;
            }
        } else {
            CordovaPlugin callback = activityResultCallback;
            // Example: a plugin that started an activity with request code 5 gets code 5 back
            // here. Plugins must avoid 100 and 200, which are taken by the two file callbacks. A
            // result that arrives with no stored plugin is dropped.
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * The kept page leaves its old parent, so the next onCreateView can add it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (root != null && root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public void prepareparams() {
        Bundle arguments = getArguments();
        webviewurl = arguments == null ? null : arguments.getString("webviewurl");
    }

    public void findviewbyId() {
        // Needs root to be inflated already; the id is looked up in the jssdk_notitle_webview
        // layout.
        cordovaWebView = (CordovaWebView) root.findViewById(R.id.cordova_webview);
    }

    /**
     * The web view gets its clients, the download listener and the page's plugins, then loads
     * webviewurl.
     */
    public void initview() {
        // The new client takes a copy of mX509Certificates and mPrivateKey as they stand at this
        // moment.
        cordovaWebView.setWebViewClient(new BasicWebViewClientEx(getActivity()));
        cordovaWebView.setWebChromeClient(new CordovaNoTitleFragment$1(this));
        cordovaWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // Plugins are added before loadUrl, so they are in place when the page begins to load.
        JSSDKPlugins.addTo(cordovaWebView);
        cordovaWebView.loadUrl(webviewurl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes onCreateView has already set cordovaWebView.
        cordovaWebView.onResume();
    }

    /**
     * Destroying the web view tells every plugin onDestroy.
     */
    @Override
    public void onDestroy() {
        // The null check covers a fragment that is destroyed before its view was ever created.
        if (cordovaWebView != null) {
            cordovaWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Plugin messages are not answered: every message gets null.
        return null;
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin command) {
        this.activityResultCallback = command;
    }

    /**
     * The result comes back to this fragment's onActivityResult, which hands it to command.
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        this.activityResultCallback = command;
        // keepRunning is saved first, then cleared only when a plugin is waiting for the result.
        this.activityResultKeepRunning = this.keepRunning;
        if (command != null) {
            this.keepRunning = false;
        }
        // This calls the Fragment's own two-argument startActivityForResult, not this overload, so
        // the result reaches this fragment's onActivityResult with requestCode unchanged.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 下载回调事件
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        static {
            fixHelper.fixfunc(new int[]{8448, 1});
        }

        /**
         * A file is left to the browser to download.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Uses the outer fragment's startActivity, so the fragment must still be attached to
            // an activity when a download begins.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Decides which links stay in the page, how TLS errors and client certificate requests end,
     * and adds finished pages to the fragment's loadHistoryUrls.
     */
    public class BasicWebViewClientEx extends WebViewClient {
        private Activity mActivity;
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;

        static {
            fixHelper.fixfunc(new int[]{11636, 11637, 11638, 11639, 11640});
        }

        /**
         * The certificate and key are read from the outer fragment at this moment; later
         * assignments to mX509Certificates or mPrivateKey do not reach this client.
         */
        public BasicWebViewClientEx(Activity activity) {
            mActivity = activity;
            this.certificatesChain = mX509Certificates;
            this.clientCertPrivateKey = mPrivateKey;
        }

        @Override
        @RequiresApi(api = 21)
        public void onReceivedClientCertRequest(WebView view, final ClientCertRequest request) {
            // A certificate is offered only when the key is present and the chain is non-null and
            // non-empty; in every other case the request is cancelled.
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
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: "https:" links return false and load in place; "tel:123" shows the dialog
            // and returns true, so the web view does not try to load it.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // The dialog is built on mActivity, the activity given at construction, and the URL is
            // shown in its message.
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否打开：" + url)
                    .setPositiveButton("确定", new CordovaNoTitleFragment$BasicWebViewClientEx$2(this, url))
                    .setNegativeButton("取消", new CordovaNoTitleFragment$BasicWebViewClientEx$1(this))
                    .show();
            return true;
        }

        /**
         * A certificate error stops the load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * Keeps the pages seen, once each.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Example: finishing A, then A again, then B leaves [A, B]. The sequence A, B, A
            // leaves [A, B, A], since only the last entry is compared.
            if (loadHistoryUrls.isEmpty() || !loadHistoryUrls.get(loadHistoryUrls.size() - 1).equals(url)) {
                loadHistoryUrls.add(url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Every reported error shows the same short message; errorCode, description and
            // failingUrl are not shown.
            Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private native void initPrivateKeyAndX509Certificate();

    @Override
    public ExecutorService getThreadPool() {
        // Plugins are given this one pool, which is created together with the fragment.
        return threadPool;
    }

    /**
     * A cached pool creates threads as they are needed and reuses idle ones.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * A ContextWrapper over the activity that is also a CordovaInterface. Each interface call goes
     * on to cordova, except getActivity, which returns the stored mActivity.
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
        public Activity getActivity() {
            return mActivity;
        }

        @Override
        public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
            cordova.startActivityForResult(command, intent, requestCode);
        }

        @Override
        public void setActivityResultCallback(CordovaPlugin plugin) {
            cordova.setActivityResultCallback(plugin);
        }

        @Override
        public Object onMessage(String id, Object data) {
            return cordova.onMessage(id, data);
        }

        @Override
        public ExecutorService getThreadPool() {
            return cordova.getThreadPool();
        }
    }
}
