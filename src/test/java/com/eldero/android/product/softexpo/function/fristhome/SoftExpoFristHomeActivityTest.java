/*
 * Checks the fair's home screen, started fresh with the phone-state permission granted. It covers
 * the banner, the six-item centre grid filled from cates.do and a shown hot word. It also covers
 * the banner area hiding when the banner column has no items, the toast for a failing column
 * request, and the press-back-twice exit. Several waits also check that the server received the
 * request, so a view's state is read only after its data arrived.
 */
package com.eldero.android.product.softexpo.function.fristhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

public class SoftExpoFristHomeActivityTest extends ServerTest {

    @Before
    public void grant() {
        // Granted before each test, since every test here starts the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static SoftExpoFristHomeActivity start() {
        return Robolectric.buildActivity(SoftExpoFristHomeActivity.class).setup().get();
    }

    private static GridView grid(SoftExpoFristHomeActivity home) {
        return home.findViewById(R.id.center_grid);
    }

    @Test
    public void startFillsTheBannerTheCentreGridAndTheHotWords() {
        SoftExpoFristHomeActivity home = start();
        ViewPager banner = home.findViewById(R.id.banner_viewpager);
        idleUntil(() -> banner.getAdapter().getCount() == 2);
        idleUntil(() -> server.received.contains("/jmportal/interfaces/cates.do")
                && grid(home) != null && grid(home).getAdapter().getCount() == 6);
        assertEquals("大会日程", ((ColumnEntity.ResourceEntity) grid(home).getAdapter().getItem(0)).getResourceName());
        TextView hot = home.findViewById(R.id.hot_tv);
        // Any of the three seeded hot words is accepted, because the test does not fix which one
        // is shown.
        idleUntil(() -> hot.getText().toString().contains("人工智能") || hot.getText().toString().contains("信创")
                || hot.getText().toString().contains("工业软件"));
    }

    @Test
    public void noBannerHidesTheBannerArea() {
        // Removing column 108 from infolist leaves the banner with no items.
        server.data().getAsJsonObject("infolist").remove("108");
        SoftExpoFristHomeActivity home = start();
        View area = home.findViewById(R.id.frist_banner);
        idleUntil(() -> server.received.contains("/jmportal/interfaces/infolist.do") && area.getVisibility() == View.GONE);
    }

    @Test
    public void aFailingColumnRequestSaysSo() {
        // A 500 reply to the column request leads to the network-failure toast.
        server.handle("/jmportal/interfaces/cates.do", request -> StandInServer.text(500, "down"));
        start();
        idleUntil(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backOnceWarnsBackTwiceExits() {
        SoftExpoFristHomeActivity home = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The second back press follows the first at once, and this time it finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
