/*
 * Tests the schedule screen opened with 102 and a title: a week grid of five days above a pager
 * with one meeting-list page per day, each list filled from the server. The helpers wait in
 * layers: page waits until the pager has five days and the day's fragment has a view, and meetings
 * waits on that page until its list holds n rows. collect reads one row's collect button. The
 * tests cover switching days, an empty day, collecting and uncollecting a meeting, opening one,
 * and the refusal when logged out.
 */
package com.eldero.android.product.softexpo.function.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.friend.SoftExpoFriendTest;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoScheduleActivity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoWeekEntity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewForDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SoftExpoScheduleActivityTest extends ServerTest {

    /** The saved user stays in the app's database: each test starts and ends logged out. */
    @Before
    @After
    public void logout() {
        new SoftExpoUserModel().loginOut();
    }

    private static SoftExpoScheduleActivity start() {
        // The intent comes from the screen's own intentActivity factory, given 102 and the title.
        return open(SoftExpoScheduleActivity.class, home -> SoftExpoScheduleActivity.intentActivity(home, "102", "大会日程"));
    }

    /** The view of day page i, once the days have come. */
    private static View page(SoftExpoScheduleActivity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.meeting);
        // The day's fragment is fetched through instantiateItem inside the wait, because its view
        // may only exist once the looper has run.
        idleUntil(() -> pager.getAdapter().getCount() == 5
                && ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView() != null);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    /** Day i's list once it holds n meetings (its adapter adds a head and an end line). */
    private static ListView meetings(SoftExpoScheduleActivity screen, int i, int n) {
        ListView list = page(screen, i).findViewById(R.id.infolist);
        // Counts n + 2 because the head and end rows are part of the adapter's count; two meetings
        // mean four rows.
        idleUntil(() -> list.getAdapter().getCount() == n + 2);
        return list;
    }

    private static TextView collect(ListView list, int row) {
        // row + 1 skips the head row; getView with no recycled view builds the row afresh, so its
        // button shows the adapter's current state.
        return list.getAdapter().getView(row + 1, null, list).findViewById(R.id.txt_sc);
    }

    @Test
    public void theWeekAndOneMeetingListADay() {
        SoftExpoScheduleActivity screen = start();
        GridView week = screen.findViewById(R.id.one_week);
        assertEquals(5, week.getAdapter().getCount());
        // Day 0 holds two meetings; item 1 is the first of them, since item 0 is the head.
        ListView first = meetings(screen, 0, 2);
        assertEquals("开幕式暨主论坛", ((InfoListEntity.InfoEntity) first.getAdapter().getItem(1)).getInfotitle());
        // a tapped day shows its page and its date
        ViewPager pager = screen.findViewById(R.id.meeting);
        // Taps day 3 then day 2, each time checking that the pager follows and that the date line
        // shows that day's week text from the grid's own item.
        for (int day : new int[]{3, 2}) {
            week.performItemClick(null, day, day);
            assertEquals(day, pager.getCurrentItem());
            assertEquals(((SoftExpoWeekEntity) week.getAdapter().getItem(day)).getWeek(),
                    ((TextView) screen.findViewById(R.id.tet_choose_date)).getText().toString());
        }
        // Day 2, the last day tapped, holds one meeting.
        meetings(screen, 2, 1);
        // a day without meetings shows the empty view
        View empty = page(screen, 4);
        // A day with no meetings shows ll_net_bad and hides the list.
        idleUntil(() -> empty.findViewById(R.id.ll_net_bad).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.infolist).getVisibility());
    }

    @Test
    public void theCollectButtonCollectsAndRemovesAMeetingARowOpensIt() throws Exception {
        // The collect state comes from the logged-in user's stored collections, so this test logs
        // in first.
        SoftExpoFriendTest.login();
        SoftExpoScheduleActivity screen = start();
        ListView first = meetings(screen, 0, 2);
        // the seed user has collected the second one
        idleUntil(() -> "已收藏".contentEquals(collect(first, 1).getText()));
        assertEquals("收藏", collect(first, 0).getText().toString());
        // Clicking an uncollected meeting sends the collect request; the text only changes after
        // the reply, hence the wait.
        collect(first, 0).performClick();
        idleUntil(() -> "已收藏".contentEquals(collect(first, 0).getText()));
        // The server's collections now hold 9601, the first meeting's id.
        assertTrue(server.data().getAsJsonObject("exhibitorCollections").toString().contains("9601"));
        // A second click on a collected meeting sends the uncollect request instead.
        collect(first, 0).performClick();
        idleUntil(() -> "收藏".contentEquals(collect(first, 0).getText()));
        assertTrue(server.received.contains("/jmportal/interface/info_qxsc.do"));
        // Position 1 is the first meeting; the web screen it opens gets it as a parcelable
        // InfoEntity with id 9601.
        first.performItemClick(null, 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SoftExpoWebviewForDataActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9601", ((InfoListEntity.InfoEntity) opened.getParcelableExtra("infoEntity")).getInfoId());
    }

    @Test
    public void collectingWithoutALoginAsksForOne() {
        // Logged out by the @Before, the collect click is refused on the device with a toast, and
        // no collect request is sent.
        ListView first = meetings(start(), 0, 2);
        collect(first, 0).performClick();
        assertEquals("您还没有登录，请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!server.received.contains("/jmportal/interface/info_sc.do"));
    }
}
