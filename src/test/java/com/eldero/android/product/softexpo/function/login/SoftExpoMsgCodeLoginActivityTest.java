/*
 * Tests the SMS-code login screen against the test server. A phone number asks the server for a
 * code; the server logs the code in its fairUserSmsLog data, and the test reads it back and logs
 * in with it. openAfterLogin runs that whole path and returns the screen opened on success, which
 * tells a known user (home) from a new one (the profile form). Other tests check the input checks
 * made before any request, the replies the screen treats as a failed login, and where back leads
 * after a logout.
 */
package com.eldero.android.product.softexpo.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.softexpo.SoftExpoConstant;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.usersavemsg.activity.SoftExpoUserSaveMsgActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

public class SoftExpoMsgCodeLoginActivityTest extends ServerTest {

    /**
     * The login request path; tests look for it in server.received and swap its handler to make
     * failing replies.
     */
    private static final String LOGIN = "/njrbjis/interfaces/login.do";

    /**
     * Builds the screen with its from extra, null for a plain start; setup() takes it to resumed.
     */
    private static SoftExpoMsgCodeLoginActivity start(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoftExpoMsgCodeLoginActivity.class);
        return Robolectric.buildActivity(SoftExpoMsgCodeLoginActivity.class, intent.putExtra("from", from)).setup().get();
    }

    /** The code the stand-in "sent" to the phone: its log. */
    private String codeSentTo(String phone) {
        // Walks the whole log and keeps the last match, so a phone that asked twice gets its
        // newest code; returns null until the server has logged one.
        String code = null;
        for (JsonElement e : server.data().getAsJsonArray("fairUserSmsLog")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        return code;
    }

    private static void type(SoftExpoMsgCodeLoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Asks a code for the phone, then logs in with it; the screen closes on success. */
    private String openAfterLogin(String phone) {
        SoftExpoMsgCodeLoginActivity login = start(null);
        type(login, R.id.et_phone, phone);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The get-code button disables itself as soon as it is clicked, before the server replies.
        assertFalse(getCode.isEnabled());
        // The code request runs asynchronously, so the test idles until the server has logged a
        // code for this phone.
        idleUntil(() -> codeSentTo(phone) != null);
        type(login, R.id.et_code, codeSentTo(phone));
        login.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the screen; the next started activity is where it sent the
        // user.
        idleUntil(login::isFinishing);
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aKnownUserLogsInWithTheSmsCodeAndIsSaved() {
        // 13800000001 is a phone the server already knows, so login goes to home and saves the
        // user with the server's id 1001 and code QR1001.
        assertEquals(SoftExpoFristHomeActivity.class.getName(), openAfterLogin("13800000001"));
        SoftExpoUserEntity.UserBean user = new SoftExpoUserModel().getSoftExpoUser();
        assertEquals("1001", user.getId());
        assertEquals("QR1001", user.getCode());
        // The login also writes the user to shared preferences under SoftExpoLoginKey, read back
        // here as a stored object.
        SoftExpoUserEntity.UserBean kept = (SoftExpoUserEntity.UserBean) SharePreUtils.readOBJECTFromPreference(
                SoftExpoConstant.SoftExpoLoginKey, RuntimeEnvironment.getApplication());
        assertEquals("13800000001", kept.getPhone());
    }

    @Test
    public void aNewUserGoesToTheProfileForm() {
        // A phone the server does not know goes to the profile form, and the saved user has type
        // 0.
        assertEquals(SoftExpoUserSaveMsgActivity.class.getName(), openAfterLogin("13900000002"));
        assertEquals("0", new SoftExpoUserModel().getSoftExpoUser().getType());
    }

    @Test
    public void wrongInputIsRefused() {
        // Covers the checks in order: a short phone is refused before a code is asked, an empty
        // code before any login request, and a code never sent by the server's reply.
        SoftExpoMsgCodeLoginActivity login = start(null);
        type(login, R.id.et_phone, "1380000");
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The empty-code refusal happens on the device, so the login path was never requested.
        assertFalse(server.received.contains(LOGIN));
        // a code that was never sent
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused login saved no user and left the screen open.
        assertNull(new SoftExpoUserModel().getSoftExpoUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void badRepliesAreReported() {
        SoftExpoMsgCodeLoginActivity login = start(null);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_code, "123456");
        // From here every login request answers 500.
        server.handle(LOGIN, request -> StandInServer.text(500, "down"));
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
        // an empty reply, and one that is not a login
        server.handle(LOGIN, request -> StandInServer.text(200, ""));
        // Clearing the toast record makes each wait below depend on a toast from this click alone.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // isLogin is the string false although a full userinfo comes with it; the screen reports a
        // wrong code rather than logging in.
        server.handle(LOGIN, request -> StandInServer.text(200,
                "{\"isLogin\":\"false\",\"userinfo\":{\"id\":\"1001\",\"phone\":\"13800000001\"}}"));
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // None of these replies closed the screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void backAfterLogoutGoesHome() {
        // Started as after a logout, back both finishes the screen and opens home.
        SoftExpoMsgCodeLoginActivity login = start(SoftExpoMsgCodeLoginActivity.FROM_LOGIN_OUT);
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertEquals(SoftExpoFristHomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
