/*
 * Tests the plugins a page uses for storage, cookies, device facts, calls and messages, sharing,
 * and login. Each is called through exec on an opened TitleWebview. Most answers are checked right
 * after exec. Login and logout go to the fake portal, so answer() waits until the callback has
 * finished. Login also changes the app's own user record, which the test reads back through
 * UserUtil.
 */
package com.eldero.android.product.base.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.eldero.android.product.base.jssdk.intent.TitleWebview;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.activity.UserCommonRegister;
import com.eldero.android.product.base.user.activity.UserCommonUpdatePass;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

public class PagePluginsTest extends BridgeTest {

    @Test
    public void storageKeepsItemsForTheNextPageCookiesGoWithThePage() {
        // Keeps the controller so this page can be destroyed before the next one opens.
        ActivityController<TitleWebview> first = pageController();
        TitleWebview page = first.get();
        assertTrue(exec(page, "StoragePlugin", "setItem", "city", "南京").isSuccess());
        assertTrue(exec(page, "CookiePlugin", "setcookie", "sid", "42").isSuccess());
        assertEquals("42", exec(page, "CookiePlugin", "getcookie", "sid").getMessage());
        // removecookie answers with the value it removed; getcookie then gives null.
        assertEquals("42", exec(page, "CookiePlugin", "removecookie", "sid").getMessage());
        assertNull(exec(page, "CookiePlugin", "getcookie", "sid").getMessage());
        // A cookie set just before destroy must not reach the next page, while the stored item
        // must.
        exec(page, "CookiePlugin", "setcookie", "sid", "43");
        first.destroy();

        TitleWebview next = openPage();
        assertEquals("南京", exec(next, "StoragePlugin", "getItem", "city").getMessage());
        assertNull(exec(next, "CookiePlugin", "getcookie", "sid").getMessage());
        assertTrue(exec(next, "StoragePlugin", "removeItem", "city").isSuccess());
        assertNull(exec(next, "StoragePlugin", "getItem", "city").getMessage());
    }

    @Test
    public void networkTypeAndDeviceId() {
        TitleWebview page = openPage();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes a connected Wi-Fi network active, which the plugin reports as "wifi". With no
        // active network, it reports "none".
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("wifi", exec(page, "NetworkTypePlugin", "getNetworkType").getMessage());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", exec(page, "NetworkTypePlugin", "getNetworkType").getMessage());

        // The phone-state permission is granted before the device id is read. The plugin returns
        // the id set on the shadow telephony manager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertEquals("860000000000001", exec(page, "UUIDPlugin", "getPhoneIMEI").getMessage());
    }

    @Test
    public void mailCallAndTextOpenTheirApps() {
        TitleWebview page = openPage();
        // Each action starts its app's intent at once. Calling gives a dial intent with the number
        // as a tel: URI. A text message gives an smsto: intent with the text in sms_body. An email
        // gives a mailto: intent with the text in EXTRA_TEXT.
        assertTrue(exec(page, "CommunicationPlugin", "oncallPhone", "02588888888").isSuccess());
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:02588888888", call.getDataString());
        exec(page, "CommunicationPlugin", "onsendMessage", "see you at hall 3");
        Intent text = shadowOf(page).getNextStartedActivity();
        assertEquals("smsto:", text.getDataString());
        assertEquals("see you at hall 3", text.getStringExtra("sms_body"));
        exec(page, "CommunicationPlugin", "onsendEmail", "hello");
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals("mailto:", mail.getDataString());
        assertEquals("hello", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareHandsThePageContentToTheShareSheet() throws Exception {
        TitleWebview page = openPage();
        // The share object carries title, content, shareurl and image. The shared text is content
        // and shareurl joined by a newline.
        JSONObject share = new JSONObject().put("title", "软博会").put("content", "欢迎参观")
                .put("shareurl", "http://service.fair.example/s.html").put("image", "http://service.fair.example/s.png");
        // Passes the object itself inside a JSONArray, the same shape exec builds below.
        assertTrue(webView(page).exec("SharePlugin", "onMenuShare",
                new org.json.JSONArray().put(share), new CallbackContext("1", null)));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The started activity is a chooser that wraps the send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("软博会", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("欢迎参观\nhttp://service.fair.example/s.html", send.getStringExtra(Intent.EXTRA_TEXT));

        // a share without its image key is a JSON error, and nothing is shared
        share.remove("image");
        CallbackContext failed = exec(page, "SharePlugin", "onMenuShare", share);
        assertFalse(failed.isSuccess());
        assertTrue(String.valueOf(failed.getMessage()).startsWith("JSON error"));
        // No chooser was started for the failed share.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Waits for the portal's answer to a login plugin call. */
    private static CallbackContext answer(TitleWebview page, String action, Object... args) {
        CallbackContext callback = exec(page, "LoginPlugin", action, args);
        idleUntil(callback::isFinished);
        return callback;
    }

    @Test
    public void thePageLogsInAndOutOfThePortal() throws Exception {
        TitleWebview page = openPage();
        // With a wrong password, the failure message comes back from the portal, and islogin
        // answers the string "false".
        CallbackContext wrong = answer(page, "loginMyApp", "13800138000", "654321");
        assertFalse(wrong.isSuccess());
        assertEquals("账号或密码错误", wrong.getMessage());
        assertEquals("false", exec(page, "LoginPlugin", "islogin").getMessage());

        CallbackContext login = answer(page, "loginMyApp", "13800138000", "123456");
        assertTrue(String.valueOf(login.getMessage()), login.isSuccess());
        // A successful answer is a JSON object with the user's nickname. The app's user record now
        // holds the user's id.
        assertEquals("展会观众", ((JSONObject) login.getMessage()).getString("nickname"));
        assertEquals("u1001", UserUtil.getUserInfo().getUserId());
        assertEquals("true", exec(page, "LoginPlugin", "islogin").getMessage());

        assertTrue(answer(page, "logoutMyApp").isSuccess());
        assertEquals("false", exec(page, "LoginPlugin", "islogin").getMessage());
        // Logout clears the stored user id.
        assertNull(UserUtil.getUserInfo().getUserId());
        // nobody left to log out
        CallbackContext again = answer(page, "logoutMyApp");
        assertFalse(again.isSuccess());
        assertEquals("no_user", again.getMessage());
    }

    @Test
    public void platformLoginFindsNobodySignedIn() {
        // Finishes at once, without idling, with a failure message saying no account is signed in.
        CallbackContext platform = exec(openPage(), "LoginPlugin", "platfomLogin", "http://service.fair.example/jmportal/page.html");
        assertTrue(platform.isFinished());
        assertFalse(platform.isSuccess());
        assertEquals("Wechat: not signed in", platform.getMessage());
    }

    @Test
    public void registerAndPasswordScreensOpenAndTellThePageWhenClosed() {
        TitleWebview page = openPage();
        CallbackContext register = exec(page, "LoginPlugin", "toRegister");
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(UserCommonRegister.class.getName(), opened.intent.getComponent().getClassName());
        // The register screen is started for result, and the callback stays open until that screen
        // returns. Even a cancelled return counts as success.
        assertFalse(register.isFinished());
        shadowOf(page).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(register.isSuccess());

        // toUpdatePass starts the password screen the same way, for result.
        exec(page, "LoginPlugin", "toUpdatePass");
        assertEquals(UserCommonUpdatePass.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void anUnknownActionIsAnError() {
        TitleWebview page = openPage();
        CallbackContext callback = new CallbackContext("1", null);
        // An action the plugin does not know makes exec return false and also finishes the
        // callback as an error. The LoginPlugin case checks only the return value.
        assertFalse(webView(page).exec("StoragePlugin", "clear", new org.json.JSONArray(), callback));
        assertTrue(callback.isFinished());
        assertFalse(callback.isSuccess());
        assertFalse(webView(page).exec("LoginPlugin", "login", new org.json.JSONArray(), new CallbackContext("2", null)));
    }
}
