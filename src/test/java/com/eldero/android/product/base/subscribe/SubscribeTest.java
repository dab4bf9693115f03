/*
 * Tests the subscription screens against the test server's per-login subscription data. Each test
 * deletes the locally saved subscriptions first, then opens the user's own list by passing the
 * login id as the LOGID_ID extra. Row counts subtract the list's header and footer views from the
 * adapter count, because the adapter includes them. The tests pin and delete rows through
 * long-press dialogs, show the empty view for a user without subscriptions, and subscribe from the
 * class list while the user's own list stays open and must refresh.
 */
package com.eldero.android.product.base.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.subscribe.activity.SubscribeListActivity;
import com.eldero.android.product.base.subscribe.activity.SubscribeMyListActivity;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;
import com.eldero.android.product.base.subscribe.mvp.SubscribeModel;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubscribeTest extends ServerTest {

    @Before
    public void noSavedSubscriptions() {
        // Saved subscriptions would otherwise carry over between tests, and the class list shows
        // saved resources before the server's answer.
        new SubscribeModel().deleteAll();
    }

    private static SubscribeMyListActivity myList(String loginId) {
        Intent intent = new Intent().putExtra("LOGID_ID", loginId);
        // setup() drives the activity through create, start, resume and visible before it is
        // returned, so its first request has been made by the time this returns.
        return Robolectric.buildActivity(SubscribeMyListActivity.class, intent).setup().get();
    }

    private static SubscribeEntity.ResourceBean row(SingleLayoutListView list, int i) {
        // i counts data rows only; the header count is added because the adapter's positions
        // include the header views.
        return (SubscribeEntity.ResourceBean) list.getAdapter().getItem(i + list.getHeaderViewsCount());
    }

    private static void longPress(SingleLayoutListView list, int i) {
        // The long-click listener is called directly with a null view, so it has to work from the
        // position alone; the position is shifted past the headers as in row().
        list.getOnItemLongClickListener().onItemLongClick(list, null, i + list.getHeaderViewsCount(), 0);
    }

    private JsonArray subscriptionsOf(String loginId) {
        // Reads the server's live array for that login, so a check on it sees the changes the app
        // made through the server.
        return server.data().getAsJsonObject("subscriptions").getAsJsonArray(loginId);
    }

    @Test
    public void myListPinsAnItemAndRemovesOneAfterConfirming() {
        SubscribeMyListActivity activity = myList("u1");
        SingleLayoutListView list = activity.listview;
        // u1 starts with two subscribed columns.
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);

        // a tap opens the subscribed column
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrapFragmentActivity.class.getName(), opened.getComponent().getClassName());

        // The row at index 1 is resource 201; pinning moves it to the top, and the check runs
        // without waiting, so the list must reorder at once.
        longPress(list, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.subscribe_dialog_stick).performClick();
        assertEquals("201", row(list, 0).getResourceid());

        // After the pin, index 1 holds 101. Deleting needs the confirm button of a second dialog,
        // and success is judged both on the server's list and on the list dropping to one row.
        longPress(list, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.subscribe_dialog_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.subscribe_dialog_confirm).performClick();
        idleUntil(() -> !subscriptionsOf("u1").toString().contains("101")
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals("201", row(list, 0).getResourceid());
    }

    @Test
    public void aUserWithoutSubscriptionsSeesNoData() {
        SubscribeMyListActivity activity = myList("u2");
        // u2 has no subscriptions, so the no-data layout must become visible once the answer
        // arrives.
        idleUntil(() -> activity.findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void subscribingFromTheClassListRefreshesMyListAFailureResetsTheRow() {
        SubscribeMyListActivity mine = myList("u1");
        // the list's own first answer is in before a subscription asks for it again
        idleUntil(() -> mine.listview.getAdapter().getCount() - mine.listview.getHeaderViewsCount()
                - mine.listview.getFooterViewsCount() == 2);
        // Robolectric only records the started intent, so the class list activity is built from
        // that intent by hand while the user's own list stays alive.
        mine.findViewById(R.id.my_subscribe_add).performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(SubscribeListActivity.class.getName(), started.getComponent().getClassName());
        SubscribeListActivity activity = Robolectric.buildActivity(SubscribeListActivity.class, started).setup().get();

        RecyclerView resources = (RecyclerView) activity.findViewById(R.id.subscribe_info_listview);
        // The first class holds two resources.
        idleUntil(() -> resources.getAdapter().getItemCount() == 2);
        // the second class
        ListView classes = (ListView) activity.findViewById(R.id.subscribe_classify_listview);
        // Position 1 is the second class, with one resource; the child count is waited for too, so
        // the row is laid out and not just counted.
        classes.performItemClick(null, 1, 1);
        idleUntil(() -> resources.getAdapter().getItemCount() == 1 && resources.getChildCount() == 1);
        // a class shows its saved resources, then the server's: rows are tapped once both are
        // laid out (a tap on a row still waiting for its new layout has no position)
        int[] shown = {0};
        // shown is a one-element array so that the anonymous observer can change it, and it counts
        // each full data-set change.
        resources.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });
        classes.performItemClick(null, 0, 0);
        // hasPendingAdapterUpdates must also be false, because a change can be reported before the
        // RecyclerView has laid out its rows again.
        idleUntil(() -> shown[0] == 2 && !resources.hasPendingAdapterUpdates()
                && resources.getAdapter().getItemCount() == 2 && resources.getChildCount() == 2);

        // 101 is subscribed already, 102 is not
        View add101 = resources.getChildAt(0).findViewById(R.id.subscribe_add);
        View add102 = resources.getChildAt(1).findViewById(R.id.subscribe_add);
        // The add view's selected state marks a subscribed resource, and it is waited for because
        // it is set after the rows are bound.
        idleUntil(() -> add101.isSelected());
        assertFalse(add102.isSelected());
        // Subscribing to 102 must reach the server, which gives u1 three entries, and must also
        // refresh the still-open list screen to three rows.
        add102.performClick();
        idleUntil(() -> subscriptionsOf("u1").size() == 3 && mine.listview.getAdapter().getCount()
                - mine.listview.getHeaderViewsCount() - mine.listview.getFooterViewsCount() == 3);
        // The view is looked up again from the current child rather than reusing add102, since the
        // row may have been bound anew.
        idleUntil(() -> resources.getChildAt(1).findViewById(R.id.subscribe_add).isSelected());

        // the server no longer knows 101: removing it fails, the row stays subscribed
        server.data().getAsJsonObject("subscribeResources").getAsJsonArray("resource").remove(0);
        resources.getChildAt(0).findViewById(R.id.subscribe_add).performClick();
        idleUntil(() -> "订阅失败".equals(ShadowToast.getTextOfLatestToast()));
        // The row is read again after the failure, so the checks see it as it now stands.
        View row101 = resources.getChildAt(0);
        assertTrue(row101.findViewById(R.id.subscribe_add).isSelected());
        assertEquals(View.GONE, row101.findViewById(R.id.subscribe_progressbar).getVisibility());
        assertEquals("政务公开", ((TextView) row101.findViewById(R.id.subscribe_title)).getText().toString());
    }
}
