/*
 * Checks both portal homes: HomeActivity, which has a drawer, and HomeSlideActivity, which has a
 * slide menu. Each is reached by setting BaseConfig.HOME_PACKAGE_URL and tapping through the
 * splash. Each home fills a TabLayout with five of the server's channels, the first showing column
 * tabs. The toolbar's more action lists the other seven in a dialog, and a tap there opens
 * WrapFragmentActivity. Back is checked in order: an open menu closes first, then the home exits,
 * and the slide home asks for a second back. The static setting is restored after each test.
 */
package com.eldero.android.product.base.indexFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.SettingActivityTest;
import com.eldero.android.product.application.fragment.NavigationFragment;
import com.eldero.android.product.application.fragment.ProductMineFragment;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.indexFrame.activity.HomeActivity;
import com.eldero.android.product.base.indexFrame.activity.HomeSlideActivity;
import com.eldero.android.product.base.light.fragment.LightListFragment;
import com.eldero.android.product.base.splash.SplashActivity;
import com.eldero.android.product.config.BaseConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The portal homes run when BaseConfig.HOME_PACKAGE_URL names them: the start opens them, they
 * show the server's channels as tabs, and back closes their menus first.
 */
public class PortalHomesTest extends ServerTest {

    /**
     * Captured when the instance is built, before startTo changes the static field.
     */
    private final String fairHome = BaseConfig.HOME_PACKAGE_URL;

    @After
    public void fairHomeAgain() {
        BaseConfig.HOME_PACKAGE_URL = fairHome;
    }

    /** The start (splash, skipped) opens the home the setting names. */
    private Intent startTo(Class<?> home) {
        // Set before the splash is built, so its jump starts this class, as the assertion below
        // checks.
        BaseConfig.HOME_PACKAGE_URL = home.getName();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_jump_rl).performClick();
        // Robolectric does not follow the splash's intent, so it is returned for the caller to
        // build the home from.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void showsTheChannels(View home) {
        TabLayout tabs = home.findViewById(R.id.home_tablayout);
        // Five tabs are shown; the more dialog in openMore lists the remaining seven channels.
        idleUntil(() -> tabs.getTabCount() == 5);
        // the first channel (type "0", channeltype "1") is the column tabs
        idleUntil(() -> home.findViewById(R.id.column_tl) != null);
    }

    /** Frames go by: the drawer's slide goes on at each (Robolectric draws none). */
    private static void slide(DrawerLayout drawer) {
        // Sixty 16 ms steps make about a second. computeScroll after each step moves the drawer
        // along its scroller, since no frames are drawn.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerHomeShowsTheChannelsAndBackClosesTheDrawerFirst() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, startTo(HomeActivity.class)).setup().get();
        showsTheChannels(home.getWindow().getDecorView());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_navigation_fl) instanceof NavigationFragment);

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View menu = home.findViewById(R.id.home_navigation_fl);
        ((Toolbar) home.findViewById(R.id.general_toolbar)).getChildAt(0).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(menu));
        // The first back only closes the open drawer; the second, with the drawer shut, finishes
        // the home.
        home.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(menu));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void slideHomeClosesItsMenuThenExitsOnASecondBackWithinTwoSeconds() {
        HomeSlideActivity home = Robolectric.buildActivity(HomeSlideActivity.class, startTo(HomeSlideActivity.class)).setup().get();
        showsTheChannels(home.getWindow().getDecorView());

        ((Toolbar) home.findViewById(R.id.general_toolbar)).getChildAt(0).performClick();
        // The slide menu opens at once, with no frames needed.
        assertTrue(home.isSlideMenuOpen());
        home.onBackPressed();
        assertFalse(home.isSlideMenuOpen());
        assertFalse(home.isFinishing());

        // With the menu shut, a first back only shows a toast; a second back straight after it,
        // well within two seconds, finishes the home.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * The toolbar's more button lists the channels after the fifth; a tap opens that channel on a
     * screen of its own and closes the list.
     */
    private <A extends Activity> WrapFragmentActivity openMore(Class<A> home, String channel) {
        A screen = Robolectric.buildActivity(home, startTo(home)).setup().get();
        showsTheChannels(screen.getWindow().getDecorView());
        ((Toolbar) screen.findViewById(R.id.general_toolbar)).getMenu().performIdentifierAction(R.id.home_more, 0);
        // The dialog the more action shows is the latest one Robolectric recorded.
        Dialog more = ShadowDialog.getLatestDialog();
        GridView grid = more.findViewById(R.id.home_more_gv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each name comes from a freshly bound cell's home_tab_tv, in adapter order.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.home_tab_tv)).getText().toString());
        }
        assertEquals(Arrays.asList("服务", "要闻", "公告", "简介", "图片", "分类", "我的"), names);
        int at = names.indexOf(channel);
        // indexOf gives -1 for a name that is not listed, and getView then fails.
        grid.performItemClick(grid.getAdapter().getView(at, null, grid), at, at);
        assertFalse(more.isShowing());
        // The wrapped screen is built from the intent the home started, and it titles itself with
        // the channel's name.
        WrapFragmentActivity wrap = Robolectric.buildActivity(WrapFragmentActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(channel, ((TextView) wrap.findViewById(R.id.top_title)).getText().toString());
        return wrap;
    }

    @Test
    public void theMoreButtonOpensTheChannelsAfterTheFifth() {
        WrapFragmentActivity service = openMore(HomeActivity.class, "服务");
        // 服务 opens a LightListFragment whose group container gets two children from the server.
        assertTrue(service.getSupportFragmentManager().findFragmentById(R.id.wrap_fragment_fl) instanceof LightListFragment);
        ViewGroup groups = (ViewGroup) service.findViewById(R.id.add_grad_view);
        idleUntil(() -> groups.getChildCount() == 2);

        // the mine page, with the user's profile
        SettingActivityTest.loggedIn("u1001");
        WrapFragmentActivity mine = openMore(HomeSlideActivity.class, "我的");
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.wrap_fragment_fl) instanceof ProductMineFragment);
        TextView name = (TextView) mine.findViewById(R.id.home_right_user_name);
        idleUntil(() -> "展会观众".equals(name.getText().toString()));
    }
}
