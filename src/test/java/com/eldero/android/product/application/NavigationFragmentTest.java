/*
 * Exercises the drawer's navigation page hosted in a FragmentActivity: the cache size label and
 * its clear action, the version check, and the about and guide screens it starts. Each test builds
 * a fresh host through navigation() and clicks a row. It then either waits for a label or toast,
 * or rebuilds the started activity from getNextStartedActivity to assert on its views.
 */
package com.eldero.android.product.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.activity.AboutUsActivity;
import com.eldero.android.product.application.activity.HelpGuideActivity;
import com.eldero.android.product.application.fragment.NavigationFragment;
import com.eldero.android.product.config.Constants;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The navigation page (the portal home's drawer), and the about and guide screens it opens. */
public class NavigationFragmentTest extends ServerTest {

    /**
     * host is inherited from the test base class. Each call wraps a new fragment, so tests share
     * no fragment state.
     */
    private static FragmentActivity navigation() {
        return host(new NavigationFragment());
    }

    /**
     * Reads a TextView's text as a plain String so labels can be compared with equals.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        // mkdirs comes first because the directory may not exist yet, and the FileOutputStream
        // below needs it.
        new File(Constants.CACHEDIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(Constants.CACHEDIR, "page.html"))) {
            // Writes 2048 zero bytes, which the page is expected to show as 2.00KB: 2048 / 1024 =
            // 2, printed with two decimals.
            out.write(new byte[2048]);
        }
        FragmentActivity home = navigation();
        // The size is shown some time after the fragment is built, so the test waits for the label
        // instead of asserting at once.
        idleUntil(() -> text(home, R.id.cache_size_tv).equals("2.00KB"));

        home.findViewById(R.id.clear_cache_rl).performClick();
        // After clearing, the label reads 0B, a success toast is shown and the file itself is
        // gone.
        idleUntil(() -> text(home, R.id.cache_size_tv).equals("0B"));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!new File(Constants.CACHEDIR, "page.html").exists());
    }

    @Test
    public void checksTheVersion() {
        FragmentActivity home = navigation();
        home.findViewById(R.id.navigation_updata).performClick();
        // the server's newest is this version: nothing new, which the navigation page says
        idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void opensAboutWithTheAppsNameAndVersion() {
        FragmentActivity home = navigation();
        home.findViewById(R.id.navigation_aboutus).performClick();
        // The about screen is built from the intent the click started, so it receives exactly what
        // the navigation page sends.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("关于我们", text(about, R.id.top_title));
        assertEquals("会展指南", text(about, R.id.aboutus_name));
        assertEquals("版本 1.0.0", text(about, R.id.aboutus_version));
        // The back button finishes the screen rather than starting another.
        about.findViewById(R.id.rl_left_back_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void opensTheGuideWhoseDotsFollowThePages() {
        FragmentActivity home = navigation();
        home.findViewById(R.id.navigation_guide).performClick();
        HelpGuideActivity guide = Robolectric.buildActivity(HelpGuideActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager pages = guide.findViewById(R.id.guidePages);
        LinearLayout dots = guide.findViewById(R.id.guide_dots);
        // Five pages and five dots: the dot row holds one image per page.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        // Selecting page 3 must turn on only dot 3. The loop checks every dot's drawable resource,
        // so a dot left on from page 0 would fail.
        pages.setCurrentItem(3);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 3 ? R.drawable.help_guide_dot_on : R.drawable.help_guide_dot_off,
                    shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }
}
