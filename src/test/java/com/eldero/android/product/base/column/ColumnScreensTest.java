/*
 * Drives the column screens of WrapFragmentActivity through Robolectric against the test server
 * that ServerTest provides. Each test opens a channel parsed from the server's portalChannels
 * data, idles the paused main looper, and sends synthetic touch events to grids and lists, so
 * adapters and click handlers run as they would on a device. The manager tests edit the "mine" and
 * "more" grids, then read the pager's titles back. One test restarts HomeActivity from the splash
 * to see that edits persist. Tests that repoint the static BaseConfig.HOME_PACKAGE_URL rely on
 * fairHomeAgain to restore the value captured when the instance was made.
 */
package com.eldero.android.product.base.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.column.activity.ColumnMultiActivity;
import com.eldero.android.product.base.column.adapter.ColumnManagerAdapter;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.activity.HomeActivity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.splash.SplashActivity;
import com.eldero.android.product.config.BaseConfig;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A channel in WrapFragmentActivity: its column tabs and their manager, or its column list, whose
 * taps open the columns.
 */
public class ColumnScreensTest extends ServerTest {

    /**
     * Captured when JUnit builds the instance, which it does afresh for each test, so it holds the
     * setting before this test changes the static field.
     */
    private final String fairHome = BaseConfig.HOME_PACKAGE_URL;

    /**
     * Parses entry "1" of the server's portalChannels into IndexFrameEntity and picks the channel
     * at the index. Index 0 is the channel with column tabs and index 1 is a column list; an index
     * past the list throws IndexOutOfBoundsException.
     */
    private IndexFrameEntity.ChannelsBean channel(int index) {
        return new Gson().fromJson(server.data().getAsJsonObject("portalChannels").get("1"), IndexFrameEntity.class)
                .getChannels().get(index);
    }

    /** The wrapped screen of a channel, as WrapFragmentActivity.intent opens it. */
    private WrapFragmentActivity wrapped(IndexFrameEntity.ChannelsBean channel) {
        // open is given a lambda that receives a starting context and returns the intent that
        // WrapFragmentActivity.intent builds for the channel.
        return open(WrapFragmentActivity.class, from -> WrapFragmentActivity.intent(from, channel));
    }

    /**
     * Advances the main looper's clock by 200 ms, running posted layout passes and delayed
     * runnables. The touch helpers call it so rows are laid out before findViewByPosition and the
     * gesture is handled afterwards.
     */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A finger's tap on a row of the grid or list. */
    private static void tap(RecyclerView list, int position) {
        // Without a layout pass first, findViewByPosition returns null and row.getX throws a
        // NullPointerException.
        frames();
        View row = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the RecyclerView, so this is the row's centre in the
        // list's own coordinates; a row at x 0 and width 200 is tapped at x 100.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so the list sees a short press with no
        // movement rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames();
    }

    /** A finger drags a row of the grid leftwards onto the place of another in its line. */
    private static void drag(RecyclerView list, int position, int onto) {
        // Both rows must be attached, because findViewByPosition returns null for rows off screen.
        // The target is read before any move, so its x is its place before the swap.
        View from = list.getLayoutManager().findViewByPosition(position);
        View to = list.getLayoutManager().findViewByPosition(onto);
        float y = from.getY() + from.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.getX() + from.getWidth() / 2f, y, 0));
        // Ten equal steps carry the finger from the source's centre to 10 px left of the target's
        // left edge. For a source at x 400, width 200, and a target at x 200, step 5 is at 500 +
        // (200 - 400 - 10) * 5 / 10 = 395 and step 10 is at 290, inside the target.
        for (int step = 1; step <= 10; step++) {
            float x = from.getX() + from.getWidth() / 2f + (to.getX() - from.getX() - 10) * step / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step, MotionEvent.ACTION_MOVE, x, y, 0));
            // A frame after each move lets the list lay out any swapped rows before the next move.
            frames();
        }
        // The finger lifts over the target's old centre 300 ms after DOWN, which is after the last
        // move at 200 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, to.getX() + to.getWidth() / 2f, y, 0));
        frames();
    }

    /**
     * Reads titles in page order from the pager's adapter; String.valueOf turns a null title into
     * "null" rather than throwing.
     */
    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    @Test
    public void columnTabsFollowTheManagerWhichKeepsRecommendedAndHome() {
        WrapFragmentActivity screen = wrapped(channel(0));
        assertEquals("资讯", ((TextView) screen.findViewById(R.id.top_title)).getText().toString());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.wrap_fragment_fl) instanceof ColumnScrollFragment);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.column_vp);
        // The pager's adapter is set only after the columns load, so the test polls until it
        // exists.
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(List.of("推荐", "首页", "科技"), titles(pager));
        assertEquals("编辑为你挑选的栏目", ((TextView) screen.findViewById(R.id.column_description_tv)).getText().toString());

        screen.findViewById(R.id.column_edit_tb).performClick();
        RecyclerView mine = (RecyclerView) screen.findViewById(R.id.mine_channel_rv);
        RecyclerView more = (RecyclerView) screen.findViewById(R.id.more_rv);
        frames();
        // rows leave at once (Robolectric runs no item animations)
        mine.setItemAnimator(null);
        more.setItemAnimator(null);
        assertEquals(3, mine.getAdapter().getItemCount());
        assertEquals(2, more.getAdapter().getItemCount());

        // Row 0 (推荐) stays: after the tap, mine still holds 3 rows.
        tap(mine, 0);
        assertEquals(3, mine.getAdapter().getItemCount());
        // Row 2 (科技) leaves mine; the pager drops its tab and more grows from 2 to 3.
        tap(mine, 2);
        assertEquals(List.of("推荐", "首页"), titles(pager));
        assertEquals(3, more.getAdapter().getItemCount());
        // More's first row (财经) joins mine and its tab is added at the end of the pager.
        tap(more, 0);
        assertEquals(List.of("推荐", "首页", "财经"), titles(pager));
        assertEquals(2, more.getAdapter().getItemCount());

        // a finger drags 财经 onto 首页's place
        drag(mine, 2, 1);
        assertEquals(List.of("推荐", "财经", "首页"), titles(pager));
    }

    /** The app starts (splash skipped) on the portal home, whose first channel 资讯 shows its column tabs. */
    private static HomeActivity startHome() {
        // The splash's jump starts whatever this setting names; fairHomeAgain puts the value back
        // after the test.
        BaseConfig.HOME_PACKAGE_URL = HomeActivity.class.getName();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The home is built from the intent that click returns for the splash's jump control.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, click(splash, R.id.splash_jump_rl)).setup().get();
        // The pager exists only once the first channel's fragment is in place, and it gets its
        // adapter only after the columns load, so both are waited for.
        idleUntil(() -> home.findViewById(R.id.column_vp) != null && ((ViewPager) home.findViewById(R.id.column_vp)).getAdapter() != null);
        return home;
    }

    /** The manager opened on the home: its "mine" and "more" grids. */
    private static RecyclerView[] manager(HomeActivity home) {
        // Opens the manager. frames then lets its two grids lay out before they are found and
        // tapped.
        home.findViewById(R.id.column_edit_tb).performClick();
        frames();
        RecyclerView[] grids = {home.findViewById(R.id.mine_channel_rv), home.findViewById(R.id.more_rv)};
        for (RecyclerView grid : grids) {
            // With no item animator, removed rows leave the layout at once, so positions passed to
            // tap match the current order.
            grid.setItemAnimator(null);
        }
        return grids;
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's list rather than the laid-out rows, so off-screen columns are
        // included; the cast requires a ColumnManagerAdapter.
        for (ColumnEntity.ResourceEntity column : ((ColumnManagerAdapter) grid.getAdapter()).getList()) {
            names.add(column.getResourceName());
        }
        return names;
    }

    @After
    public void fairHomeAgain() {
        BaseConfig.HOME_PACKAGE_URL = fairHome;
    }

    @Test
    public void theManagersEditsAreKeptForTheNextStart() {
        HomeActivity home = startHome();
        RecyclerView[] grids = manager(home);
        // 科技 leaves, 体育 joins and goes before 首页
        tap(grids[0], 2);
        tap(grids[1], 1);
        drag(grids[0], 2, 1);
        // This first start removes 科技 from mine, adds 体育 from more, and then drags 体育 from
        // position 2 onto position 1.
        home.finish();

        // A fresh start must show the edited order both in the tabs and in the manager's grids,
        // with the removed 科技 at the end of more.
        home = startHome();
        assertEquals(List.of("推荐", "体育", "首页"), titles(home.findViewById(R.id.column_vp)));
        grids = manager(home);
        assertEquals(List.of("推荐", "体育", "首页"), names(grids[0]));
        assertEquals(List.of("财经", "科技"), names(grids[1]));
        // 科技 comes back
        tap(grids[1], 1);
        home.finish();

        assertEquals(List.of("推荐", "体育", "首页", "科技"), titles(startHome().findViewById(R.id.column_vp)));
    }

    @Test
    public void withoutTheServerTheStoredTabsShow() {
        // The first open, with the server up, loads and stores the tabs. After server.stop, the
        // second open can only show the stored tabs, which still match the server's order.
        ViewPager first = (ViewPager) wrapped(channel(0)).findViewById(R.id.column_vp);
        idleUntil(() -> first.getAdapter() != null);
        server.stop();
        ViewPager offline = (ViewPager) wrapped(channel(0)).findViewById(R.id.column_vp);
        idleUntil(() -> offline.getAdapter() != null);
        assertEquals(List.of("推荐", "首页", "科技"), titles(offline));
    }

    @Test
    public void aListedColumnOpensAsACategoryOrWrapped() {
        // Channel 1 shows a RecyclerView of columns instead of tabs, and its two rows load from
        // the server.
        WrapFragmentActivity screen = wrapped(channel(1));
        RecyclerView columns = (RecyclerView) screen.findViewById(R.id.column_rv);
        idleUntil(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 2);

        tap(columns, 0);
        // The first row's tap starts ColumnMultiActivity with "311" as CATES_ID.
        Intent category = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColumnMultiActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("311", category.getStringExtra(ColumnMultiActivity.CATES_ID));
        // The second row's tap opens WrapFragmentActivity instead, carrying the column entity
        // under COLUMN_ENTITY in the BUNDLE_COLUMN bundle.
        tap(columns, 1);
        assertEquals("行业观察", ((ColumnEntity.ResourceEntity) shadowOf(screen)
                .getNextStartedActivity().getBundleExtra(WrapFragmentActivity.BUNDLE_COLUMN)
                .getParcelable(WrapFragmentActivity.COLUMN_ENTITY)).getResourceName());

        // The captured intent is then actually started. The multi screen titles itself 展会服务, lists
        // two columns, and its second one opens wrapped.
        ColumnMultiActivity multi = Robolectric.buildActivity(ColumnMultiActivity.class, category).setup().get();
        assertEquals("展会服务", ((TextView) multi.findViewById(R.id.top_title)).getText().toString());
        RecyclerView children = (RecyclerView) multi.findViewById(R.id.column_rv);
        idleUntil(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 2);
        tap(children, 1);
        assertEquals(WrapFragmentActivity.class.getName(), shadowOf(multi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTopicFromAPushOpensInANewTaskAndBackGoesHome() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from an application context, which is not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK to start at all. The topic id travels as ZT_ID in the BUNDLE_ZT
        // bundle.
        WrapFragmentActivity.intent(from.getApplicationContext(), "351", "会议快讯", 1, "push");
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("351", intent.getBundleExtra(WrapFragmentActivity.BUNDLE_ZT).getString(WrapFragmentActivity.ZT_ID));

        // back goes to the home screen (the topic's list itself is the info list area's)
        WrapFragmentActivity topic = Robolectric.buildActivity(WrapFragmentActivity.class, intent).create().get();
        assertEquals("会议快讯", ((TextView) topic.findViewById(R.id.top_title)).getText().toString());
        // Back starts the class that BaseConfig.HOME_PACKAGE_URL names and finishes the topic
        // screen.
        topic.onBackPressed();
        assertEquals(BaseConfig.HOME_PACKAGE_URL, shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
        assertTrue(topic.isFinishing());
    }
}
