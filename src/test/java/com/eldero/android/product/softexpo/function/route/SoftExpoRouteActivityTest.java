/*
 * Checks the route screen, which shows three web-page tabs in a pager under a title taken from its
 * intent. Each tab's WebView loads its BaseConfig address, and a wait dialog shows until the first
 * page finishes. The tab buttons and the back button drive the pager and the screen. It runs on
 * the plain Robolectric runner with no server, since the WebView shadow only records the loaded
 * address.
 */
package com.eldero.android.product.softexpo.function.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.route.activity.SoftExpoRouteActivity;
import com.eldero.android.product.view.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SoftExpoRouteActivityTest {

    private static WebView page(SoftExpoRouteActivity route, int tab) {
        // Relies on the fragment manager listing the tab fragments in tab order, 0 to 2.
        Fragment fragment = route.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.webview);
    }

    @Test
    public void threeTabsOfWebPagesTheFirstEndsTheWait() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoftExpoRouteActivity.class).putExtra("title", "参展路线");
        SoftExpoRouteActivity route = Robolectric.buildActivity(SoftExpoRouteActivity.class, intent).setup().get();
        assertEquals("参展路线", ((TextView) route.findViewById(R.id.top_title)).getText().toString());
        // Right after setup the latest dialog is the wait shown while the pages load.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals(BaseConfig.ZW, shadowOf(page(route, 0)).getLastLoadedUrl());
        assertEquals(BaseConfig.CGMD, shadowOf(page(route, 1)).getLastLoadedUrl());
        assertEquals(BaseConfig.DWHY, shadowOf(page(route, 2)).getLastLoadedUrl());

        WebView first = page(route, 0);
        // Calls the screen's own WebViewClient by hand, since the shadow never finishes a load;
        // this closes the wait and hides the tab's loading view.
        shadowOf(first).getWebViewClient().onPageFinished(first, BaseConfig.ZW);
        assertFalse(wait.isShowing());
        assertEquals(View.GONE, ((View) first.getParent()).findViewById(R.id.loading).getVisibility());

        NoScrollViewPager pager = (NoScrollViewPager) route.findViewById(R.id.view_pager);
        // txt_meeting selects tab 2 and txt_friend tab 1; the selected tab's text takes the blue
        // top-bar colour.
        route.findViewById(R.id.txt_meeting).performClick();
        assertEquals(2, pager.getCurrentItem());
        route.findViewById(R.id.txt_friend).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(route.getResources().getColor(R.color.softexpo_topbg_color_blue),
                ((TextView) route.findViewById(R.id.txt_friend)).getCurrentTextColor());
        // The back button finishes the screen.
        route.findViewById(R.id.rl_left_back_btn).performClick();
        assertTrue(route.isFinishing());
    }
}
