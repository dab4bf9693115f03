/*
 * Checks the two web host activities, with Robolectric's shadow web view standing in for
 * rendering. Loads and reloads are read back from the shadow, and onPageFinished is called by hand
 * to simulate navigation. The tests cover three paths: the titled page's bar (title, close,
 * refresh, back) and its history; a page opening another titled page through the bridge and
 * hearing when it closes; and the SDK entry points that open the titled and untitled hosts.
 */
package com.eldero.android.product.base.jssdk.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.jssdk.BridgeTest;
import com.eldero.android.product.base.jssdk.ElderoJSSDK;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

public class WebHostsTest extends BridgeTest {

    @Test
    public void titledPageKeepsItsHistoryForBackAndRefreshesAndCloses() {
        TitleWebview page = openPage();
        CordovaWebView web = webView(page);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://service.fair.example/jmportal/page.html", shadow.getLastLoadedUrl());
        assertEquals("page", ((TextView) page.findViewById(R.id.title_txt)).getText().toString());
        View close = page.findViewById(R.id.close_r1);
        assertEquals(View.GONE, close.getVisibility());

        // Finishing a first and then a second URL gives the page a history. The close button,
        // hidden on the first page, shows after the second.
        WebViewClient client = shadow.getWebViewClient();
        client.onPageFinished(web, "http://service.fair.example/jmportal/page.html");
        web.loadUrl("http://service.fair.example/jmportal/next.html");
        client.onPageFinished(web, "http://service.fair.example/jmportal/next.html");
        assertEquals(View.VISIBLE, close.getVisibility());

        // Refresh reloads in place rather than loading a URL, so the check counts reload calls on
        // the shadow.
        page.findViewById(R.id.refresh_r1).performClick();
        assertEquals(1, shadow.getReloadInvocations());
        // back (the key too, as isgoback is "1") steps back a page, then closes
        page.onBackPressed();
        // Going back loads the first page's URL again, and the activity stays open because there
        // was history. The bar's back button then has no history left, so it finishes the page.
        assertEquals("http://service.fair.example/jmportal/page.html", shadow.getLastLoadedUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.back_r1).performClick();
        assertTrue(page.isFinishing());

        // On a fresh page the close button already finishes the activity, even while it is still
        // hidden.
        TitleWebview other = openPage();
        other.findViewById(R.id.close_r1).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aPageOpensANewTitledPageAndHearsWhenItCloses() {
        TitleWebview page = openPage();
        // The URL and the title 展商 passed here reappear in the new page. The new host is started
        // for result, so the answer stays pending until that activity returns.
        CallbackContext answer = exec(page, "WebviewUrlPlugin", "toNewUrl",
                "http://service.fair.example/jmportal/detail.html", "list", "展商", "1");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        TitleWebview next = Robolectric.buildActivity(TitleWebview.class, started.intent).setup().get();
        assertEquals("展商", ((TextView) next.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("http://service.fair.example/jmportal/detail.html", shadowOf(webView(next)).getLastLoadedUrl());
        assertFalse(answer.isFinished());
        next.finish();
        // Even a cancelled result with no data completes the call successfully, so the page hears
        // about any close.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(answer.isSuccess());
    }

    @Test
    public void theSdkOpensBothKindsOfPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ElderoJSSDK.chooseJSSDKTitleWebview(from);
        assertEquals(TitleWebview.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        ElderoJSSDK.chooseJSSDKNoTitleWebview(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NoTitleWebview.class.getName(), intent.getComponent().getClassName());

        // The URL for the untitled host goes in the webviewurl extra. The host's web view is read
        // through its static cordovaWebView field after setup.
        intent.putExtra("webviewurl", "http://service.fair.example/jmportal/full.html");
        Robolectric.buildActivity(NoTitleWebview.class, intent).setup();
        assertEquals("http://service.fair.example/jmportal/full.html", shadowOf(NoTitleWebview.cordovaWebView).getLastLoadedUrl());
        // its plugins answer too
        CallbackContext answer = new CallbackContext("1", null);
        // exec is called directly on that static web view, with no page script involved. The
        // setItem call with a key and a value succeeds without idling the looper.
        NoTitleWebview.cordovaWebView.exec("StoragePlugin", "setItem",
                new org.json.JSONArray().put("k").put("v"), answer);
        assertTrue(answer.isSuccess());
    }
}
