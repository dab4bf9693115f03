/*
 * Checks the settings screen. The font size choice and the data saving switch are kept in SPUtils.
 * The push switch must go through the push service and changes only when that service answers.
 * Logout goes through the server. loggedIn is shared with other tests to seed a login: it saves a
 * user record and sets the static islogin flag, and later screens read both back.
 */
package com.eldero.android.product.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.activity.SettingActivity;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.eldero.android.product.config.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends ServerTest {

    /**
     * A fresh screen per call, so each one reads its selections and switches back from SPUtils.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Returns the drawable's resource id, which tells the on and off switch images apart.
     */
    private static int picture(SettingActivity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A portal user saved by a login. */
    public static void loggedIn(String userId) {
        // Only the id, account and nickname are set; the nickname is what the mine page keeps
        // showing when the server's profile query fails.
        UserInfoEntity user = new UserInfoEntity();
        user.setUserId(userId);
        user.setAccount("13800138000");
        user.setNickname("本地用户");
        new UserModel().saveUserInfo(user);
        // islogin is static, so the flag outlives any screen and is seen by every later screen in
        // the same test.
        UserInfoEntity.islogin = true;
    }

    @Test
    public void keepsTheFontSizeAndDataSaving() {
        SettingActivity screen = settings();
        // With nothing stored, the middle size is selected.
        assertTrue(screen.findViewById(R.id.zhong).isSelected());
        screen.findViewById(R.id.da).performClick();
        // The large size is stored as the string 20px under Constants.FONT_SIZE, and the article
        // screen reads the same value.
        assertEquals("20px", SPUtils.get(Constants.FONT_SIZE, ""));
        assertTrue(screen.findViewById(R.id.da).isSelected() && !screen.findViewById(R.id.zhong).isSelected());

        assertEquals(R.drawable.setting_switch_off, picture(screen, R.id.saveflow_chooseimg));
        screen.findViewById(R.id.setting_saveflow_rl).performClick();
        // The default passed to get is the opposite of the expected value, so a missing key would
        // fail the check.
        assertEquals(true, SPUtils.get("issetting_saveflowopen", false));
        assertEquals(R.drawable.setting_switch_on, picture(screen, R.id.saveflow_chooseimg));
    }

    @Test
    public void switchesPushOffAndOnThroughThePushService() {
        // the start registered the device
        SettingActivity screen = settings();
        assertEquals(R.drawable.setting_switch_on, picture(screen, R.id.push_chooseimg));
        screen.findViewById(R.id.setting_push_rl).performClick();
        // The image flips only after the push service answers, hence the wait; the stored flag
        // follows it.
        idleUntil(() -> picture(screen, R.id.push_chooseimg) == R.drawable.setting_switch_off);
        // The default is true, so only an explicitly stored false passes.
        assertEquals(false, SPUtils.get("issetting_pushopen", true));
        screen.findViewById(R.id.setting_push_rl).performClick();
        idleUntil(() -> picture(screen, R.id.push_chooseimg) == R.drawable.setting_switch_on);
        assertEquals(true, SPUtils.get("issetting_pushopen", false));
    }

    @Test
    public void aPushServiceOutOfReachChangesNothing() {
        // offline comes from the test base class; with the push service out of reach, the click
        // ends in a failure toast.
        offline();
        SettingActivity screen = settings();
        screen.findViewById(R.id.setting_push_rl).performClick();
        idleUntil(() -> "推送设置失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing changes on failure: the switch image and the stored flag both stay on.
        assertEquals(R.drawable.setting_switch_on, picture(screen, R.id.push_chooseimg));
        assertEquals(true, SPUtils.get("issetting_pushopen", false));

        // a start without the push service: push is off
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // The default passed here is true, so only a false stored by the repeated start passes.
        assertEquals(false, SPUtils.get("issetting_pushopen", true));
    }

    @Test
    public void logsOut() {
        loggedIn("u1001");
        SettingActivity screen = settings();
        View logout = screen.findViewById(R.id.login_out);
        logout.performClick();
        // The button hides once the server confirms the logout.
        idleUntil(() -> logout.getVisibility() == View.GONE);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // Both the static flag and the saved user are cleared.
        assertFalse(UserInfoEntity.islogin);
        assertNull(new UserModel().getUserInfo());
    }

    @Test
    public void aRefusedLogoutKeepsTheUser() {
        // u9999 is a user whose logout the server refuses, so the failure path runs.
        loggedIn("u9999");
        SettingActivity screen = settings();
        screen.findViewById(R.id.login_out).performClick();
        idleUntil(() -> "退出登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // The button stays visible and the login flag stays set.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_out).getVisibility());
        assertTrue(UserInfoEntity.islogin);
    }
}
