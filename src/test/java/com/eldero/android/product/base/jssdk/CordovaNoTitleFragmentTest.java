/*
 * Tests the fragment that shows a channel's web app. The web view loads the address from the
 * arguments, and its plugins start scanner and file-picker activities and hand their results back
 * to the page. The web view's clients deal with downloads, certificate errors and non-web links.
 * Each plugin flow starts an activity for result on the hosting activity. The test then feeds the
 * result back through that activity with receiveResult, where it reaches the waiting callback.
 */
package com.eldero.android.product.base.jssdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import scanner.ScannerActivity;

public class CordovaNoTitleFragmentTest extends ServerTest {

    /** A channel of coltype "3": the fragment with its web address, as FragmentFactory builds it. */
    private static FragmentActivity channel(String url) {
        // Only the address goes into the arguments, under the "webviewurl" key the fragment reads.
        CordovaNoTitleFragment fragment = new CordovaNoTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webviewurl", url);
        fragment.setArguments(bundle);
        return host(fragment);
    }

    private static CordovaWebView webView(FragmentActivity activity) {
        return activity.findViewById(R.id.cordova_webview);
    }

    @Test
    public void theChannelsWebAppScansAndUploadsThroughTheFragment() {
        FragmentActivity activity = channel("http://service.fair.example/jmportal/app/index.html");
        CordovaWebView web = webView(activity);
        // The last URL the web view loaded is the address from the arguments, unchanged.
        assertEquals("http://service.fair.example/jmportal/app/index.html", shadowOf(web).getLastLoadedUrl());

        // getQRCode: the scanner returns the code it is handed
        CallbackContext scanned = new CallbackContext("1", null);
        web.exec("QRCodePlugin", "getQRCode", new JSONArray(), scanned);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // Starts the real ScannerActivity with the plugin's own intent plus the CODE extra.
        // Whatever result the scanner sets is then relayed to the host activity.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(scan.intent).putExtra(ScannerActivity.CODE, "BOOTH-A12")).setup().get();
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("BOOTH-A12", scanned.getMessage());
        // scanning cancelled
        CallbackContext cancelled = new CallbackContext("2", null);
        web.exec("QRCodePlugin", "getQRCode", new JSONArray(), cancelled);
        // A cancelled result with no data finishes the callback as a failure instead of leaving it
        // pending.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinished() && !cancelled.isSuccess());

        // a file input: the chooser's pick goes to the page
        Uri[][] chosen = new Uri[1][];
        // The array holds what the page's file input receives. It stays null until the chooser's
        // result comes back.
        ValueCallback<Uri[]> input = uris -> chosen[0] = uris;
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Returning true means the client has taken the file input and will call the callback
        // later. The params' createIntent gives a GET_CONTENT intent for images.
        assertTrue(chrome.onShowFileChooser(web, input, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        }));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked item's URI comes back as the intent's data and reaches the page as a
        // one-element array.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }

    @Test
    public void downloadsCertificatesAndOtherLinks() {
        // An https address this time, for the certificate and link checks.
        FragmentActivity activity = channel("https://service.fair.example/jmportal/app/index.html");
        CordovaWebView web = webView(activity);

        // A download starts an activity whose data is the download URL itself.
        shadowOf(web).getDownloadListener().onDownloadStart("http://service.fair.example/guide.pdf", "", "", "application/pdf", 10);
        assertEquals("http://service.fair.example/guide.pdf", shadowOf(activity).getNextStartedActivity().getDataString());

        WebViewClient client = shadowOf(web).getWebViewClient();
        SslErrorHandler ssl = Shadow.newInstanceOf(SslErrorHandler.class);
        // The SSL error is cancelled rather than allowed to proceed. The SslError passed is null,
        // so the handling cannot depend on it.
        client.onReceivedSslError(web, ssl, null);
        assertTrue(shadowOf(ssl).wasCancelCalled());
        boolean[] certCancelled = new boolean[1];
        // A client-certificate request is cancelled as well. The anonymous request records the
        // cancel in an array, because an inner class cannot assign to a local variable.
        client.onReceivedClientCertRequest(web, new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "service.fair.example"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey privateKey, X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() { certCancelled[0] = true; }
        });
        assertTrue(certCancelled[0]);

        // web links stay in the page; another link is opened once the user confirms
        assertEquals(false, client.shouldOverrideUrlLoading(web, "https://service.fair.example/b.html"));
        // A tel: link returns true, so the web view does not load it, and a confirm dialog shows
        // instead. The dial intent starts only after the positive button is clicked and the main
        // looper has idled.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:02588888888"));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:02588888888", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
