/*
 * A Fragment with a title bar that hosts a CordovaWebView and serves as the CordovaInterface for
 * its plugins. Its lifecycle methods and its web view callbacks are native methods. The Java parts
 * are the fields and the static access$ methods that let other classes reach cordovaWebView,
 * loadHistoryUrls, mUploadMessage, close_r1 and title_txt, along with the certificate copying in
 * BasicWebViewClientEx and the shared thread pool.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * 带标题
 */
public class CordovaTitleFragment extends Fragment implements CordovaInterface {
    /**
     * Public request code with the same value, 100, that CordovaNoTitleFragment uses for its
     * chooser.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 200; // 表单的结果回调
    private RelativeLayout back_r1;
    private TextView title_txt;
    private CordovaWebView cordovaWebView;
    private Context context;
    private View root;//加载布局
    private ValueCallback<Uri> mUploadMessage;//表单的数据信息
    /**
     * Public so that classes outside this one can set and clear the multi-file callback directly.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private RelativeLayout close_r1, refresh_r1;
    private ArrayList<String> loadHistoryUrls = new ArrayList<>();

    /**
     * Each BasicWebViewClientEx reads these once, when it is constructed.
     */
    private X509Certificate[] mX509Certificates;
    private PrivateKey mPrivateKey;

    protected CordovaPlugin activityResultCallback = null;
    protected boolean keepRunning = true;
    protected boolean activityResultKeepRunning;
    /**
     * Page address, title text and back-navigation flag, all held as strings; ElderoJSSDK puts
     * intent extras under these three key names when it opens TitleWebview.
     */
    String webviewurl;
    String title;
    String isgoback;

    // 绑定本地方法的实现
    static {
        fixHelper.fixfunc(new int[]{9716, 9717, 9718, 9719, 9720, 9721, 9722, 9723, 9724, 9725, 9726, 9727, 9728});
    }

    // 字段存取方法
    static CordovaWebView access$000(CordovaTitleFragment fragment) {
        return fragment.cordovaWebView;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this fragment's
     * history.
     */
    static ArrayList access$100(CordovaTitleFragment fragment) {
        return fragment.loadHistoryUrls;
    }

    /**
     * Sets mUploadMessage from outside the class and returns the value it stored.
     */
    static ValueCallback access$202(CordovaTitleFragment fragment, ValueCallback callback) {
        fragment.mUploadMessage = callback;
        return callback;
    }

    /**
     * Read access to close_r1, and below to title_txt, for code outside the class.
     */
    static RelativeLayout access$500(CordovaTitleFragment fragment) {
        return fragment.close_r1;
    }

    static TextView access$600(CordovaTitleFragment fragment) {
        return fragment.title_txt;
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
    public native Object onMessage(String id, Object data);

    @Override
    public native void setActivityResultCallback(CordovaPlugin command);

    @Override
    public native void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    /**
     * 下载回调事件
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        static {
            fixHelper.fixfunc(new int[]{1127, 1});
        }

        @Override
        public native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
    }

    public class BasicWebViewClientEx extends WebViewClient {
        private Activity mActivity;
        private X509Certificate[] certificatesChain;
        private PrivateKey clientCertPrivateKey;

        static {
            fixHelper.fixfunc(new int[]{1012, 1013, 1014, 1015, 1016});
        }

        /**
         * Copies the fragment's certificate and key as they are now; later changes to the
         * fragment's fields are not seen by this client.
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

    private native void initPrivateKeyAndX509Certificate();

    /**
     * Created with the fragment; getThreadPool returns this same pool on every call.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * A context wrapper that is also a CordovaInterface. Unlike the no-title version it stores no
     * activity, and its interface methods are native.
     */
    private class CordovaContext extends ContextWrapper implements CordovaInterface {
        CordovaInterface cordova;

        static {
            fixHelper.fixfunc(new int[]{11453, 11454, 11455, 11456, 11457});
        }

        public CordovaContext(Context base, CordovaInterface cordova) {
            super(base);
            this.cordova = cordova;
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
