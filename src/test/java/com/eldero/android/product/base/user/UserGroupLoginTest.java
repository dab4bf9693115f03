/*
 * Builds the group login and social login screens with Robolectric and checks them through toasts,
 * the login button's enabled state and the intents they start. The first test covers account
 * length, a failed and a successful login, and the links to registration and reset. The second
 * presses the sign-in platform buttons in a test run where none of them can complete. It then
 * calls the social screen's success method, which starts the screen named in targetName and passes
 * on a bundle left in TransportCenter under the number given as the target extra.
 */
package com.eldero.android.product.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.eldero.android.platform.utils.TransportCenter;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.activity.UserCommonRegister;
import com.eldero.android.product.base.user.activity.UserCommonUpdatePass;
import com.eldero.android.product.base.user.activity.UserGroupLogin;
import com.eldero.android.product.base.user.activity.UserSocialLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The group login (phone and password, the sign-in platforms) and the social login. */
public class UserGroupLoginTest extends UserTest {

    @Test
    public void groupLoginTakesElevenDigitsAndLinksToRegistrationAndReset() {
        UserGroupLogin login = Robolectric.buildActivity(UserGroupLogin.class).setup().get();
        type(login, R.id.user_login_password, "wrong!");
        type(login, R.id.user_login_account, "1380013800");
        // Ten digits and twelve digits keep the button off; only eleven, as in 13800138000, turn
        // it on.
        assertFalse(enabled(login, R.id.user_login_btn));
        type(login, R.id.user_login_account, "138001380000");
        assertFalse(enabled(login, R.id.user_login_btn));
        type(login, R.id.user_login_account, "13800138000");
        assertTrue(enabled(login, R.id.user_login_btn));
        click(login, R.id.user_login_btn);
        // The password typed at the start is the wrong one, so this first attempt ends in the
        // failure toast.
        idleUntil(() -> ShadowToast.showedToast("登录失败！"));

        type(login, R.id.user_login_password, "123456");
        click(login, R.id.user_login_btn);
        idleUntil(login::isFinishing);
        assertTrue(UserUtil.getUserInfo().islogin);
        assertEquals("u1001", UserUtil.getUserInfo().getUserId());
        // The register and reset links each start their screen, and click returns the started
        // intent so its component can be checked.
        assertEquals(UserCommonRegister.class.getName(), click(login, R.id.user_register_btn).getComponent().getClassName());
        assertEquals(UserCommonUpdatePass.class.getName(), click(login, R.id.user_updatepass_txt).getComponent().getClassName());
    }

    @Test
    public void signInPlatformsEndInTheAppsMessagesWhenNotInstalledOrNotSignedIn() {
        UserGroupLogin login = Robolectric.buildActivity(UserGroupLogin.class).setup().get();
        click(login, R.id.user_login_wechat);
        // The first two platform buttons only toast that their client is missing; the third ends
        // in the login failure toast, and none of them closes the screen.
        assertTrue(ShadowToast.showedToast("当前未安装微信客户端，无法调起微信登录"));
        click(login, R.id.user_login_qq);
        assertTrue(ShadowToast.showedToast("当前未安装QQ客户端，无法调起QQ登录"));
        click(login, R.id.user_login_sina);
        assertTrue(ShadowToast.showedToast("登录失败！"));
        assertFalse(login.isFinishing());

        Intent intent = new Intent().putExtra("targetName", UserCommonRegister.class.getName());
        UserSocialLogin social = Robolectric.buildActivity(UserSocialLogin.class, intent).setup().get();
        click(social, R.id.user_social_qq);
        // The QQ sign-in cannot complete here: its progress dialog is dismissed again, the
        // platform's error is toasted and no screen is started.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertTrue(ShadowToast.showedToast("QZone: not signed in"));
        assertNull(shadowOf(social).getNextStartedActivity());
        assertFalse(social.isFinishing());

        // a sign-in opens the target screen with the bundle that was left for it, if any
        social.successed();
        // There is no target extra here, so the screen named by targetName is started without a
        // bundle.
        assertEquals(UserCommonRegister.class.getName(), shadowOf(social).getNextStartedActivity().getComponent().getClassName());
        Bundle handed = new Bundle();
        handed.putString("from", "social");
        // The bundle is stored under 7 and the new screen's target extra is 7, so its "from" value
        // must appear on the started intent.
        TransportCenter.singleton().putToTransport(7, handed);
        UserSocialLogin carrying = Robolectric.buildActivity(UserSocialLogin.class, new Intent(intent).putExtra("target", 7)).setup().get();
        click(carrying, R.id.user_social_qq);
        carrying.successed();
        assertEquals("social", shadowOf(carrying).getNextStartedActivity().getStringExtra("from"));
    }
}
