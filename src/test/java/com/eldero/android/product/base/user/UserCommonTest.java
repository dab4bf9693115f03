/*
 * Builds the login screen with Robolectric and works it through the type, click and enabled
 * helpers, waiting on toasts or on a screen finishing. click returns an intent, and the
 * registration and reset screens are built from the intent the login screen sent, so they start as
 * the app would start them. Afterwards the server's portalUsers array is read to check what
 * registration and reset stored, and UserUtil shows the user saved on the device.
 */
package com.eldero.android.product.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eldero.android.product.R;
import com.eldero.android.product.base.user.activity.UserCommonLogin;
import com.eldero.android.product.base.user.activity.UserCommonRegister;
import com.eldero.android.product.base.user.activity.UserCommonUpdatePass;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The account login, the email registration and the password reset. */
public class UserCommonTest extends UserTest {

    @Test
    public void accountLoginNeedsAnAccountAndAPasswordAndMarksTheUserLoggedIn() {
        UserCommonLogin login = Robolectric.buildActivity(UserCommonLogin.class).setup().get();
        type(login, R.id.user_login_account, "13800138000");
        // With only the account filled the button stays off; it turns on once the password has
        // text too.
        assertFalse(enabled(login, R.id.user_login_btn));
        type(login, R.id.user_login_password, "abcdef");
        assertTrue(enabled(login, R.id.user_login_btn));
        // The later logins use this email as the account, so an email must be accepted as well as
        // a phone number.
        type(login, R.id.user_login_account, "reader@fair.example");

        type(login, R.id.user_login_password, "wrong!");
        click(login, R.id.user_login_btn);
        // A wrong password brings the server's failure message and keeps the login screen open.
        idleUntil(() -> ShadowToast.showedToast("登录失败，账号已绑定"));
        assertFalse(login.isFinishing());

        type(login, R.id.user_login_password, "abcdef");
        click(login, R.id.user_login_btn);
        // With the right password the screen finishes and the saved user is u1002, marked logged
        // in.
        idleUntil(login::isFinishing);
        assertTrue(UserUtil.getUserInfo().islogin);
        assertEquals("u1002", UserUtil.getUserInfo().getUserId());
    }

    @Test
    public void emailRegistrationChecksTheInputAndClosesTheLoginWithIt() {
        UserCommonLogin login = Robolectric.buildActivity(UserCommonLogin.class).setup().get();
        Intent intent = click(login, R.id.user_register_btn);
        UserCommonRegister register = Robolectric.buildActivity(UserCommonRegister.class, intent).setup().get();
        type(register, R.id.user_register_email, "reader@fair.example");
        type(register, R.id.user_register_password, "secret1");
        type(register, R.id.user_register_confirm_password, "secret2");
        type(register, R.id.user_register_nickname, "abc");
        // A three-character nickname keeps submit off while four characters turn it on.
        assertFalse(enabled(register, R.id.user_register_submit));
        type(register, R.id.user_register_nickname, "abcd");
        assertTrue(enabled(register, R.id.user_register_submit));
        type(register, R.id.user_register_password, "short");
        // The five-character password "short" turns submit off again, while the seven-character
        // "secret1" passes.
        assertFalse(enabled(register, R.id.user_register_submit));
        type(register, R.id.user_register_password, "secret1");
        click(register, R.id.user_register_submit);
        // The confirmation mismatch is caught on submit before any request, so the toast is
        // checked without waiting.
        assertTrue(ShadowToast.showedToast("两次输入密码不一致，请检查！"));

        type(register, R.id.user_register_confirm_password, "secret1");
        click(register, R.id.user_register_submit);
        // This email already belongs to a stored user, so the server refuses it.
        idleUntil(() -> ShadowToast.showedToast("该用户已注册！"));

        type(register, R.id.user_register_email, "new@fair.example");
        click(register, R.id.user_register_submit);
        idleUntil(register::isFinishing);
        // The login screen that opened registration finishes along with it.
        assertTrue(login.isFinishing());
        boolean kept = false;
        for (JsonElement user : server.data().getAsJsonArray("portalUsers")) {
            // kept is ORed over every stored user, so it ends true if any one of them holds the
            // new email.
            kept |= user.toString().contains("\"email\":\"new@fair.example\"");
        }
        assertTrue(kept);
    }

    @Test
    public void passwordResetAsksTheUsersCodeThenTakesTheNewPasswordWithIt() {
        UserCommonLogin login = Robolectric.buildActivity(UserCommonLogin.class).setup().get();
        Intent intent = click(login, R.id.user_updatepass_txt);
        UserCommonUpdatePass nobody = Robolectric.buildActivity(UserCommonUpdatePass.class, intent).setup().get();
        click(nobody, R.id.sendcode_btn);
        // With no saved user the reset screen has no account to send a code to, so it fails and
        // leaves the button enabled for another try.
        idleUntil(() -> ShadowToast.showedToast("重置密码失败！"));
        assertTrue(enabled(nobody, R.id.sendcode_btn));

        UserInfoEntity user = new UserInfoEntity();
        user.setUserId("u1002");
        user.setAccount("reader@fair.example");
        new UserModel().saveUserInfo(user);
        // A second screen is built from the same intent, so it starts with the newly saved user
        // and shows that account.
        UserCommonUpdatePass pass = Robolectric.buildActivity(UserCommonUpdatePass.class, intent).setup().get();
        assertEquals("reader@fair.example", pass.accountTv.getText().toString());
        click(pass, R.id.sendcode_btn);
        // A sent code disables the button; code() then reads the code issued for this account.
        idleUntil(() -> !enabled(pass, R.id.sendcode_btn));
        String code = code("reader@fair.example");

        // wrong(code) supplies a code other than the issued one, so the submit must end in the
        // wrong-code toast.
        type(pass, R.id.user_register_code, wrong(code));
        type(pass, R.id.user_register_password, "newpass");
        click(pass, R.id.user_register_submit);
        idleUntil(() -> ShadowToast.showedToast("验证码错误！"));

        type(pass, R.id.user_register_code, code);
        click(pass, R.id.user_register_submit);
        idleUntil(pass::isFinishing);
        // The check reads the second entry of portalUsers and expects its stored password to be
        // the new one.
        assertEquals("newpass", server.data().getAsJsonArray("portalUsers").get(1).getAsJsonObject().get("password").getAsString());
    }
}
