/*
 * Tests the user home screen with a user already saved the way a login saves it: in the app's
 * database and in shared preferences under SoftExpoLoginKey. Each menu row is clicked and the
 * started activity checked. The card row also passes the card address built from
 * BaseConfig.USER_CARD and the user's code. The logout test checks that only the dialog's second
 * button logs out, and that a screen built afterwards has no user to open a card for.
 */
package com.eldero.android.product.softexpo.function.userhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.application.activity.AboutUsActivity;
import com.eldero.android.product.application.activity.OpinionActivity;
import com.eldero.android.product.base.message.activity.MessageActivity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.SoftExpoConstant;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoUserExhibitorActivity;
import com.eldero.android.product.softexpo.function.friend.activity.SoftExpoFriendActivity;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoUserScheduleActivity;
import com.eldero.android.product.softexpo.function.share.SoftExpoShareToFriendActivity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewUserCardActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

public class SoftExpoUserHomeActivityTest extends ServerTest {

    private SoftExpoUserHomeActivity home;

    /** A logged-in user, saved as the login saves it. */
    @Before
    public void savedUser() throws Exception {
        // Parsed from JSON so the bean has the fields a login reply gives it; both stores are
        // written before the screen is built, since it shows the user right after setup.
        SoftExpoUserEntity.UserBean user = new Gson().fromJson(
                "{\"id\":\"1001\",\"phone\":\"13800000001\",\"code\":\"QR1001\",\"type\":\"1\"}", SoftExpoUserEntity.UserBean.class);
        x.getDb(MyApplication.daoConfig).save(user);
        SharePreUtils.saveOBJECTToPreference(SoftExpoConstant.SoftExpoLoginKey, user, RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(SoftExpoUserHomeActivity.class).setup().get();
    }

    private Intent click(int id) {
        // Delegates to the shared click helper with this test's screen, returning the intent the
        // click started.
        return click(home, id);
    }

    private void assertOpens(int row, Class<?> screen) {
        assertEquals(screen.getName(), click(row).getComponent().getClassName());
    }

    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        // The name line shows the user's phone.
        assertEquals("13800000001", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        assertOpens(R.id.user_scmp, SoftExpoFriendActivity.class);
        Intent card = click(R.id.user_grmp);
        assertEquals(SoftExpoWebviewUserCardActivity.class.getName(), card.getComponent().getClassName());
        // The card address is USER_CARD with the user's code QR1001 appended.
        assertEquals(BaseConfig.USER_CARD + "QR1001", card.getStringExtra("url"));
        assertOpens(R.id.user_tj, SoftExpoShareToFriendActivity.class);
        assertOpens(R.id.user_sc, SoftExpoUserExhibitorActivity.class);
        assertOpens(R.id.user_schy, SoftExpoUserScheduleActivity.class);
        assertOpens(R.id.user_xx, MessageActivity.class);
        assertOpens(R.id.user_fk, OpinionActivity.class);
        assertOpens(R.id.user_gywm, AboutUsActivity.class);
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserAndOpensTheLogin() {
        home.findViewById(R.id.txt_change_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn1 closes the dialog and leaves the user saved.
        dialog.findViewById(R.id.btn1).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(new SoftExpoUserModel().getSoftExpoUser());

        home.findViewById(R.id.txt_change_user).performClick();
        // btn2 logs out: the user leaves both the database and the preferences, and the login
        // screen opens with from set to loginout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        assertNull(new SoftExpoUserModel().getSoftExpoUser());
        assertNull(SharePreUtils.readOBJECTFromPreference(SoftExpoConstant.SoftExpoLoginKey, RuntimeEnvironment.getApplication()));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(SoftExpoMsgCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("loginout", login.getStringExtra("from"));

        // back on the screen with no user, the card row opens nothing
        SoftExpoUserHomeActivity loggedOut = Robolectric.buildActivity(SoftExpoUserHomeActivity.class).setup().get();
        loggedOut.findViewById(R.id.user_grmp).performClick();
        assertNull(shadowOf(loggedOut).getNextStartedActivity());
    }
}
