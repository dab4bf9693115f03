/*
 * Tests the user's meeting list screen, opened through its intentActivity with a title and filled
 * from user 1001's hy array under exhibitorCollections in the server's data. Logging out before
 * and after each test keeps a saved user from leaking between tests, and the logged-in tests log
 * in through SoftExpoFriendTest.login. meetings() waits until the list's adapter counts n plus two
 * before returning the list. The tests cover long-press removal, refresh and paging with a
 * recycled row, and the login dialog that a logged-out user gets.
 */
package com.eldero.android.product.softexpo.function.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.softexpo.function.friend.SoftExpoFriendTest;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoUserScheduleActivity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xutils.common.Callback;

public class SoftExpoUserScheduleActivityTest extends ServerTest {

    /** The saved user stays in the app's database: each test starts and ends logged out. */
    @Before
    @After
    public void logout() {
        new SoftExpoUserModel().loginOut();
    }

    private static SoftExpoUserScheduleActivity start() {
        return open(SoftExpoUserScheduleActivity.class, home -> SoftExpoUserScheduleActivity.intentActivity(home, "我的会议"));
    }

    /** The list once it holds n meetings (its adapter adds a head and an end line). */
    private static SingleLayoutListView meetings(Activity screen, int n) {
        // The list view may not exist yet when the screen starts, so the condition checks for it
        // before reading its adapter.
        idleUntil(() -> screen.findViewById(R.id.infolist) != null
                && ((ListView) screen.findViewById(R.id.infolist)).getAdapter().getCount() == n + 2);
        return screen.findViewById(R.id.infolist);
    }

    private static TextView text(AlertDialog dialog, int id) {
        // Views are looked up in the dialog's window, because the dialog sets its own layout with
        // these ids.
        return dialog.getWindow().findViewById(id);
    }

    @Test
    public void theUsersMeetingsALongPressRemovesOne() throws Exception {
        SoftExpoFriendTest.login();
        SoftExpoUserScheduleActivity screen = start();
        ListView list = meetings(screen, 1);
        // Adapter position 1 is the first meeting, since position 0 is the head.
        SoftExpoScheduleMeetingEntity.InfosBean meeting = (SoftExpoScheduleMeetingEntity.InfosBean) list.getAdapter().getItem(1);
        assertEquals("工业软件分论坛", meeting.getTitle());
        assertEquals("2026-05-18", meeting.getDate());
        // The listener is called directly for position 1; the dialog it shows has a visible title,
        // unlike the login dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, text(dialog, R.id.tv_title).getVisibility());
        text(dialog, R.id.tv_affirm).performClick();
        // Confirming removes the only meeting, so the ll_net_bad view becomes visible and the
        // server's hy list for 1001 ends empty.
        idleUntil(() -> screen.findViewById(R.id.ll_net_bad).getVisibility() == View.VISIBLE);
        assertEquals("[]", server.data().getAsJsonObject("exhibitorCollections").getAsJsonObject("1001").get("hy").toString());
    }

    @Test
    public void refreshStartsAgainLoadMoreAppends() throws Exception {
        SoftExpoFriendTest.login();
        JsonArray many = new JsonArray();
        for (int i = 0; i < 12; i++) {
            // Twelve ids alternate between 9601 and 9603, more than one page of ten, so the list
            // first shows 10 and then 12.
            many.add(i % 2 == 0 ? "9601" : "9603");
        }
        server.data().getAsJsonObject("exhibitorCollections").getAsJsonObject("1001").add("hy", many);
        SoftExpoUserScheduleActivity screen = start();
        SingleLayoutListView list = meetings(screen, 10);
        // a recycled row keeps its new meeting's logo when the old meeting's arrives late
        BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView logo = row.findViewById(R.id.img_logo);
        // The logo's tag holds the image callback for the meeting at position 0. getView(1, row,
        // list) then binds the same row to another meeting, as recycling would, and the old
        // callback's success must not become the shown drawable.
        Callback.CommonCallback<Drawable> late = (Callback.CommonCallback<Drawable>) logo.getTag();
        adapter.getView(1, row, list);
        Drawable old = new ColorDrawable();
        late.onSuccess(old);
        assertNotSame(old, logo.getDrawable());
        // the end line loads the next page
        list.getAdapter().getView(11, null, list).performClick();
        meetings(screen, 12);
        // A refresh starts again from the first page, so the list drops from 12 to 10 rather than
        // growing.
        list.pull2RefreshManually();
        meetings(screen, 10);
    }

    @Test
    public void withoutALoginADialogOffersOne() {
        SoftExpoUserScheduleActivity screen = start();
        // The dialog appears after the screen starts and its content view is set later, so the
        // condition waits for both.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_content) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录，请先登录", text(dialog, R.id.tv_content).getText().toString());
        // This dialog hides its title, unlike the confirm-removal dialog.
        assertEquals(View.GONE, text(dialog, R.id.tv_title).getVisibility());
        assertEquals("取消", text(dialog, R.id.tv_cancle).getText().toString());
        text(dialog, R.id.tv_cancle).performClick();
        assertFalse(dialog.isShowing());
        // pulling the list asks for nothing
        ((SingleLayoutListView) screen.findViewById(R.id.infolist)).pull2RefreshManually();
        // "去登录" opens the login screen
        SoftExpoUserScheduleActivity again = start();
        // The first dialog was cancelled, so a second screen supplies a new one, and the condition
        // waits for a dialog other than the cancelled one.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                && ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_affirm) != null);
        TextView login = text(ShadowAlertDialog.getLatestAlertDialog(), R.id.tv_affirm);
        assertEquals("去登录", login.getText().toString());
        login.performClick();
        assertEquals(SoftExpoMsgCodeLoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
