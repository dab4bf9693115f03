package com.eldero.android.product.base.indexFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.fragment.NavigationFragment;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.indexFrame.activity.HomeActivity;
import com.eldero.android.product.base.indexFrame.activity.HomeSlideActivity;
import com.eldero.android.product.base.splash.SplashActivity;
import com.eldero.android.product.config.BaseConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The portal homes run when BaseConfig.HOME_PACKAGE_URL names them: the start opens them, they
 * show the server's channels as tabs, and back closes their menus first.
 */
public class PortalHomesTest extends ServerTest {

    private final String fairHome = BaseConfig.HOME_PACKAGE_URL;

    @After
    public void fairHomeAgain() {
        BaseConfig.HOME_PACKAGE_URL = fairHome;
    }

    /** The start (splash, skipped) opens the home the setting names. */
    private Intent startTo(Class<?> home) {
        BaseConfig.HOME_PACKAGE_URL = home.getName();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_jump_rl).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void showsTheChannels(View home) {
        TabLayout tabs = home.findViewById(R.id.home_tablayout);
        idleUntil(() -> tabs.getTabCount() == 5);
        // the first channel (type "0", channeltype "1") is the column tabs
        idleUntil(() -> home.findViewById(R.id.column_tl) != null);
    }

    /** Frames go by: the drawer's slide goes on at each (Robolectric draws none). */
    private static void slide(DrawerLayout drawer) {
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
        assertTrue(home.isSlideMenuOpen());
        home.onBackPressed();
        assertFalse(home.isSlideMenuOpen());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
