/*
 * Tests of the mine page, the fragment hosted in an activity and driven against the test server
 * that ServerTest provides. They cover the avatar's login round trip, the screen each row opens,
 * the logout dialog's two buttons and what a failed profile query or a failed logout leaves on
 * screen. Each test sets up its user with SettingActivityTest.loggedIn, before or after building
 * the page, and waits with idleUntil for the profile request to change the name label, since that
 * request answers asynchronously.
 */
package com.eldero.android.product.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.activity.OpinionActivity;
import com.eldero.android.product.application.activity.SettingActivity;
import com.eldero.android.product.application.fragment.ProductMineFragment;
import com.eldero.android.product.base.favorite.activity.FavoriteActivity;
import com.eldero.android.product.base.message.activity.MessageActivity;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineMyList;
import com.eldero.android.product.base.subscribe.activity.SubscribeMyListActivity;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;
import com.eldero.android.product.base.user.activity.UserCommonLogin;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import server.StandInServer;

/** The mine page: FragmentFactory's default channel. */
public class ProductMineFragmentTest extends ServerTest {

    /**
     * Each call hosts a new fragment, so it sends a new profile query; the last test builds the
     * page again to see the server's changed answer.
     */
    private static FragmentActivity mine() {
        return host(new ProductMineFragment());
    }

    /**
     * The name label, which shows the logged-out prompt, the portal's nickname or the saved user's
     * own name, depending on login and on the profile query.
     */
    private static String name(Activity home) {
        return ((TextView) home.findViewById(R.id.home_right_user_name)).getText().toString();
    }

    /**
     * Compares only the started intent's class name, so extras are checked separately, as the
     * subscription row's user id is.
     */
    private static void assertOpens(Activity home, int row, Class<?> screen) {
        assertEquals(screen.getName(), click(home, row).getComponent().getClassName());
    }

    @Test
    public void loggedOutTheAvatarLogsInAndThenShowsTheUser() {
        FragmentActivity home = mine();
        // Logged out: the label shows the login prompt and the logout row is hidden.
        assertEquals("点击登录", name(home));
        assertEquals(View.GONE, home.findViewById(R.id.home_right_logout).getVisibility());
        home.findViewById(R.id.user_avatar_linear).performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UserCommonLogin.class.getName(), login.intent.getComponent().getClassName());

        // The user is saved before the result arrives, and the result is RESULT_CANCELED, so the
        // test shows that the page refreshes on any result of the login screen, not only on
        // RESULT_OK.
        SettingActivityTest.loggedIn("u1001");
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // the portal's profile: the nickname it holds
        idleUntil(() -> "展会观众".equals(name(home)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_right_logout).getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        // Logged in before the page is built, so the rows open their own screens.
        SettingActivityTest.loggedIn("u1001");
        FragmentActivity home = mine();
        assertOpens(home, R.id.home_right_myfavor, FavoriteActivity.class);
        assertOpens(home, R.id.home_right_message, MessageActivity.class);
        Intent subscriptions = click(home, R.id.home_right_subscribe);
        assertEquals(SubscribeMyListActivity.class.getName(), subscriptions.getComponent().getClassName());
        // The subscriptions screen gets the logged-in user's id under "LOGID_ID".
        assertEquals("u1001", subscriptions.getStringExtra("LOGID_ID"));
        assertOpens(home, R.id.home_right_feedback, OpinionActivity.class);
        assertOpens(home, R.id.home_right_offlinedownload, OfflineMyList.class);
        assertOpens(home, R.id.home_right_setting, SettingActivity.class);
    }

    @Test
    public void logoutAsksThenLogsOutAndDropsTheLocalSubscriptions() throws Exception {
        // A subscription saved locally before login; the count of 0 at the end proves logout
        // deletes it.
        SubscribeEntity.ResourceBean subscribed = new SubscribeEntity.ResourceBean();
        subscribed.setResourceid("31");
        x.getDb(MyApplication.daoConfig).save(subscribed);
        SettingActivityTest.loggedIn("u1001");
        FragmentActivity home = mine();
        idleUntil(() -> "展会观众".equals(name(home)));

        home.findViewById(R.id.home_right_logout).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses without logging out, so islogin stays true and a second
        // click reopens the dialog.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(UserInfoEntity.islogin);
        home.findViewById(R.id.home_right_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "点击登录".equals(name(home)));
        assertEquals(View.GONE, home.findViewById(R.id.home_right_logout).getVisibility());
        // After logout the saved user is gone, not just hidden.
        assertNull(new UserModel().getUserInfo());
        assertEquals(0, x.getDb(MyApplication.daoConfig).selector(SubscribeEntity.ResourceBean.class).count());
    }

    @Test
    public void aFailedQueryShowsTheSavedUserAndAFailedLogoutKeepsThem() {
        // a user the portal does not know
        SettingActivityTest.loggedIn("u9999");
        FragmentActivity home = mine();
        // Waiting for the request alone would race the answer; the dismissed loading dialog marks
        // that the reply was handled.
        idleUntil(() -> server.received.contains("/jmportal/interfaces/userinfo.do") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("本地用户", name(home));

        home.findViewById(R.id.home_right_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> server.received.contains("/jmportal/interfaces/loginout.do") && !ShadowDialog.getLatestDialog().isShowing());
        // The logout request failed, so login state, label and logout row all stay as they were.
        assertTrue(UserInfoEntity.islogin);
        assertEquals("本地用户", name(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_right_logout).getVisibility());

        // an error that the portal words as JSON is no profile either
        server.handle("/jmportal/interfaces/userinfo.do", request -> StandInServer.text(500, "{\"msg\":\"系统繁忙\"}"));
        // A second page sends a second query; the count of 2 includes the first page's query.
        FragmentActivity again = mine();
        idleUntil(() -> server.received.stream().filter("/jmportal/interfaces/userinfo.do"::equals).count() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("本地用户", name(again));
    }
}
