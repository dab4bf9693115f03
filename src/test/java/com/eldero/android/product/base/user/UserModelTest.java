/*
 * Calls UserModel directly rather than through a screen, with Answer collecting each callback's
 * message and the tests waiting until it is set. A login first saves u1001 on the device, then the
 * profile query and two logouts run against it. The second test registers a user built from a
 * social sign-in and checks what the server stored.
 */
package com.eldero.android.product.base.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;

import org.junit.Test;

/** What the mine page asks of the user model: the logged-in user's profile, and the logout. */
public class UserModelTest extends UserTest {

    /**
     * Records whichever callback runs; failures get the "failed: " prefix, so a test can tell them
     * from successes by the text alone.
     */
    static class Answer implements UserConstract.RequestCallback {
        String text;

        @Override
        public void requestSuccessed(String msg) {
            text = msg;
        }

        @Override
        public void requestFailed(String msg) {
            text = "failed: " + msg;
        }
    }

    @Test
    public void theLoggedInUsersProfileIsQueriedAndTheLogoutForgetsTheUser() {
        UserModel model = new UserModel();
        model.requestLogin("account", "13800138000", "123456", new Answer());
        idleUntil(() -> "u1001".equals(UserUtil.getUserInfo().getUserId()));
        // The login flag is set on UserInfoEntity directly, so the requests that follow run as a
        // logged-in user.
        UserInfoEntity.islogin = true;

        Answer profile = new Answer();
        model.queryUserInfo(profile);
        idleUntil(() -> profile.text != null);
        assertTrue(profile.text, profile.text.contains("\"nickname\":\"展会观众\""));

        Answer unknown = new Answer();
        model.loginOut(1, "1001", "u9999", unknown);
        idleUntil(() -> unknown.text != null);
        // An unknown user id fails with the server's no_user and leaves the saved user logged in.
        assertEquals("failed: no_user", unknown.text);
        assertTrue(UserUtil.getUserInfo().islogin);

        Answer logout = new Answer();
        model.loginOut(1, "1001", "u1001", logout);
        idleUntil(() -> logout.text != null);
        // A logout for the saved user clears both the login flag and the user id.
        assertFalse(UserUtil.getUserInfo().islogin);
        assertNull(UserUtil.getUserInfo().getUserId());
    }

    @Test
    public void aSocialUserIsRegisteredWithThePlatformsId() {
        // the account that QQ's sign-in gave, as the presenter names its type
        UserInfoEntity social = new UserInfoEntity("qq-77", null, "qq");
        social.setAccount("qquser");
        social.setPassword("123456");
        Answer registered = new Answer();
        new UserModel().requestRegister(social, true, registered);
        idleUntil(() -> registered.text != null);
        // Registered with the flag true, the user's platform id qq-77 is expected under tencentId
        // in the stored record.
        assertTrue(server.data().getAsJsonArray("portalUsers").toString().contains("\"tencentId\":\"qq-77\""));
    }
}
