/*
 * Drives the phone login, the two-step phone registration and the phone password reset against the
 * server, using the shared helpers to type, click, check enablement and read the code issued for a
 * phone. Each screen is built from the intent the one before it started, so extras such as the
 * phone number pass along the same way they do in the app. Server replies are awaited through
 * toasts or through a screen finishing.
 */
package com.eldero.android.product.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.user.activity.UserPhoneLogin;
import com.eldero.android.product.base.user.activity.UserPhoneRegisterOne;
import com.eldero.android.product.base.user.activity.UserPhoneRegisterTwo;
import com.eldero.android.product.base.user.activity.UserPhoneUpdatePass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The phone login, the phone registration in two steps and the phone's password reset. */
public class UserPhoneTest extends UserTest {

    @Test
    public void phoneLoginLogsInAndLinksToRegistrationAndReset() {
        UserPhoneLogin login = Robolectric.buildActivity(UserPhoneLogin.class).setup().get();
        type(login, R.id.user_login_account, "1380013800");
        type(login, R.id.user_login_password, "wrong!");
        // A ten-digit account keeps the button disabled.
        assertFalse(enabled(login, R.id.user_login_btn));
        type(login, R.id.user_login_account, "13800138000");
        click(login, R.id.user_login_btn);
        // A wrong password gives an error toast and the screen stays open.
        idleUntil(() -> ShadowToast.showedToast("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertEquals(UserPhoneRegisterOne.class.getName(), click(login, R.id.user_register_txt).getComponent().getClassName());
        Intent reset = click(login, R.id.user_updatepass_txt);
        assertEquals(UserPhoneUpdatePass.class.getName(), reset.getComponent().getClassName());
        // The reset link passes the typed phone under the "extra" key.
        assertEquals("13800138000", reset.getStringExtra("extra"));

        // A fresh screen is used for the successful login.
        login = Robolectric.buildActivity(UserPhoneLogin.class).setup().get();
        type(login, R.id.user_login_account, "13800138000");
        type(login, R.id.user_login_password, "123456");
        click(login, R.id.user_login_btn);
        idleUntil(login::isFinishing);
        assertTrue(ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void phoneRegistrationSendsACodeThenRegistersWithIt() {
        UserPhoneRegisterOne one = Robolectric.buildActivity(UserPhoneRegisterOne.class).setup().get();
        type(one, R.id.user_register_phone, "1390013900");
        // Ten digits keep the send button disabled.
        assertFalse(enabled(one, R.id.user_sendcode_btn));
        type(one, R.id.user_register_phone, "13900139000");
        click(one, R.id.user_sendcode_btn);
        // Sending the code finishes step one and starts step two with the phone in its extras.
        idleUntil(one::isFinishing);
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals("13900139000", next.getStringExtra("phone"));
        // code reads the code the server issued for this phone.
        String code = code("13900139000");

        UserPhoneRegisterTwo wrong = Robolectric.buildActivity(UserPhoneRegisterTwo.class, next).setup().get();
        type(wrong, R.id.user_register_password, "secret");
        type(wrong, R.id.user_register_confirm_password, "secret");
        type(wrong, R.id.user_register_code, "12345");
        // A five-digit code keeps submit disabled.
        assertFalse(enabled(wrong, R.id.user_register_submit));
        type(wrong, R.id.user_register_code, wrong(code));
        click(wrong, R.id.user_register_submit);
        // The server's rejection text is shown as a toast and the screen stays open.
        idleUntil(() -> ShadowToast.showedToast("verify_not_pass"));
        assertFalse(wrong.isFinishing());

        // Another screen is built from the same intent, so it gets the same phone.
        UserPhoneRegisterTwo two = Robolectric.buildActivity(UserPhoneRegisterTwo.class, next).setup().get();
        click(two, R.id.sendcode_btn);
        // The resend disables the button while its countdown runs.
        idleUntil(() -> !enabled(two, R.id.sendcode_btn));
        type(two, R.id.user_register_password, "secret");
        type(two, R.id.user_register_confirm_password, "secreT");
        // The code is read again after the resend, so the latest code for the phone is used.
        type(two, R.id.user_register_code, code("13900139000"));
        // The confirmation differs only in letter case and still disables submit.
        assertFalse(enabled(two, R.id.user_register_submit));
        type(two, R.id.user_register_confirm_password, "secret");
        click(two, R.id.user_register_submit);
        idleUntil(two::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
    }

    @Test
    public void withoutAPhoneTheSecondStepSendsNoCode() {
        // Built with no extras, so the screen has no phone.
        UserPhoneRegisterTwo two = Robolectric.buildActivity(UserPhoneRegisterTwo.class).setup().get();
        click(two, R.id.sendcode_btn);
        assertTrue(enabled(two, R.id.sendcode_btn));
        // No send request reached the server.
        assertFalse(server.received.contains("/jmportal/interfaces/sendcode.do"));
    }

    @Test
    public void phoneResetReadsThePhoneAndAsksItsCode() {
        Intent intent = new Intent().putExtra("extra", "13800138000");
        UserPhoneUpdatePass pass = Robolectric.buildActivity(UserPhoneUpdatePass.class, intent).setup().get();
        assertEquals("忘记密码", ((TextView) pass.findViewById(R.id.top_title)).getText().toString());
        type(pass, R.id.user_register_password, "newpass");
        type(pass, R.id.user_register_code, "12345");
        assertFalse(enabled(pass, R.id.user_register_submit));
        // Six digits enable submit.
        type(pass, R.id.user_register_code, "123456");
        assertTrue(enabled(pass, R.id.user_register_submit));
        click(pass, R.id.sendcode_btn);
        // On this screen the send reply finishes the screen; the code lookup then reads the code
        // issued for the phone that was passed in.
        idleUntil(pass::isFinishing);
        code("13800138000");
    }
}
