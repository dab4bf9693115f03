/*
 * Follows where the home screen sends the user. Each centre-grid item is checked by its column
 * code, the route item depends on location permission, and the meetings item and the user buttons
 * depend on a saved login. The search bar passes on the shown hot word, or the default hint when
 * there are no hot words. loadedGrid waits for the grid's six items before any tap, and each tap
 * returns the next started intent, so null means nothing was started. A last test adds four
 * columns to make ten, which the centre pager splits into two pages, each with a dot.
 */
package com.eldero.android.product.softexpo.function.fristhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.column.activity.SoftExpoColumnScrollActivity;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;
import com.eldero.android.product.softexpo.function.friend.SoftExpoFriendTest;
import com.eldero.android.product.softexpo.function.route.activity.SoftExpoRouteActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Where the home's grid, search and user buttons lead. */
public class SoftExpoFristHomeRoutesTest extends ServerTest {

    /**
     * Package prefix for the screens that are compared by class name instead of being imported.
     */
    static final String SCREENS = "com.eldero.android.product.softexpo.function.";

    static SoftExpoFristHomeActivity start() {
        return Robolectric.buildActivity(SoftExpoFristHomeActivity.class).setup().get();
    }

    private static GridView loadedGrid(SoftExpoFristHomeActivity home) {
        idleUntil(() -> home.findViewById(R.id.center_grid) != null
                && ((GridView) home.findViewById(R.id.center_grid)).getAdapter().getCount() == 6);
        return home.findViewById(R.id.center_grid);
    }

    /** Taps grid item i and gives the screen it starts. */
    private static Intent tap(SoftExpoFristHomeActivity home, int i) {
        GridView grid = loadedGrid(home);
        // The grid keeps the seeded order, so index 0 is the schedule and index 5 the live web
        // page.
        grid.performItemClick(null, i, i);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void gridItemsOpenTheirScreensByCode() {
        SoftExpoFristHomeActivity home = start();
        // Index 0 is column 102, and the intent carries its id and name as catesid and title.
        Intent schedule = tap(home, 0);
        assertEquals(SCREENS + "schedule.activity.SoftExpoScheduleActivity", schedule.getComponent().getClassName());
        assertEquals("102", schedule.getStringExtra("catesid"));
        assertEquals("大会日程", schedule.getStringExtra("title"));
        Intent hot = tap(home, 1);
        assertEquals(SCREENS + "exhibitor.activity.SoftExpoHotExhibitorActivity", hot.getComponent().getClassName());
        assertEquals("人气展商", hot.getStringExtra("title"));
        // Index 4 goes to the generic column screen, which uses its own extra keys for the id and
        // the name.
        Intent column = tap(home, 4);
        assertEquals(SoftExpoColumnScrollActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("120", column.getStringExtra(SoftExpoColumnScrollActivity.CATES_ID));
        assertEquals("展会资讯", column.getStringExtra(SoftExpoColumnScrollActivity.RESOURCE_NAME));
        Intent web = tap(home, 5);
        assertEquals(SCREENS + "webview.activity.SoftExpoWebviewActivity", web.getComponent().getClassName());
        assertEquals("http://service.fair.example/jmportal/h5/live.html", web.getStringExtra("url"));
        assertEquals("展会直播", web.getStringExtra("title"));
    }

    @Test
    public void myMeetingsNeedALogin() throws Exception {
        SoftExpoFristHomeActivity loggedOut = start();
        // Logged out, item 3 leads to SoftExpoMsgCodeLoginActivity instead of the meetings screen.
        assertEquals(SCREENS + "login.activtiy.SoftExpoMsgCodeLoginActivity", tap(loggedOut, 3).getComponent().getClassName());
        SoftExpoFriendTest.login();
        // After the login, item 3 on a newly started home screen opens the user's meetings.
        Intent meetings = tap(start(), 3);
        assertEquals(SCREENS + "schedule.activity.SoftExpoUserScheduleActivity", meetings.getComponent().getClassName());
        assertEquals("我的会议", meetings.getStringExtra("title"));
    }

    @Test
    public void theRouteAsksForTheLocationFirst() {
        SoftExpoFristHomeActivity home = start();
        // Without the location permission nothing starts and a toast explains why. Granting the
        // permission lets the same tap open the route screen.
        assertNull(tap(home, 2));
        assertEquals("没有定位权限，无法查看参展路线", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent route = tap(home, 2);
        assertEquals(SoftExpoRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("参展路线", route.getStringExtra("title"));
    }

    @Test
    public void theSearchOpensWithTheHotWordsOrTheBoxsHint() {
        JsonArray words = server.data().getAsJsonArray("hotWords");
        // An empty hotWords array leaves the default hint in place, and that hint is passed on to
        // the search screen.
        server.data().add("hotWords", new JsonArray());
        SoftExpoFristHomeActivity noWords = start();
        // Waiting for js_hot.jsp makes sure the empty answer arrived before the tap.
        idleUntil(() -> server.received.contains("/jmportal/jsp/js_hot.jsp"));
        noWords.findViewById(R.id.soft_expo_search).performClick();
        assertEquals("搜索展商", shadowOf(noWords).getNextStartedActivity().getStringExtra("hint"));

        server.data().add("hotWords", words);
        SoftExpoFristHomeActivity home = start();
        TextView hot = home.findViewById(R.id.hot_tv);
        // The text changing from the default hint shows that a hot word arrived, and that word
        // becomes the search screen's hint.
        idleUntil(() -> !"搜索展商".equals(hot.getText().toString()));
        home.findViewById(R.id.soft_expo_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SCREENS + "exhibitor.activity.SoftExpoExhibitorSearchActivity", search.getComponent().getClassName());
        assertEquals(hot.getText().toString(), search.getStringExtra("hint"));
    }

    @Test
    public void theUserButtonOpensTheUsersHomeOrTheLogin() throws Exception {
        SoftExpoFristHomeActivity home = start();
        // Logged out, img_userhome leads to the login. After the login, soft_expo_user_center on
        // the same screen opens the user's home.
        home.findViewById(R.id.img_userhome).performClick();
        assertEquals(SCREENS + "login.activtiy.SoftExpoMsgCodeLoginActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SoftExpoFriendTest.login();
        home.findViewById(R.id.soft_expo_user_center).performClick();
        assertEquals(SCREENS + "userhome.SoftExpoUserHomeActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreThanEightColumnsMakePagesWithDots() {
        JsonArray columns = server.data().getAsJsonObject("homeColumns").getAsJsonObject("106").getAsJsonArray("resource");
        for (int i = 0; i < 4; i++) {
            JsonObject column = new JsonObject();
            column.addProperty("resourceid", "14" + i);
            column.addProperty("resourcename", "栏目" + i);
            // The added columns get ids 140 to 143 and order values 10 to 13.
            column.addProperty("orderid", 10 + i);
            columns.add(column);
        }
        SoftExpoFristHomeActivity home = start();
        ViewPager center = home.findViewById(R.id.soft_expo_center);
        LinearLayout dots = home.findViewById(R.id.soft_expo_point);
        // Ten columns give two pager pages and two dots.
        idleUntil(() -> center.getAdapter().getCount() == 2 && dots.getChildCount() == 2);
        center.setCurrentItem(1);
        // After moving to page 1, its dot should have the softexpo_home_point_on colour.
        int on = home.getResources().getColor(R.color.softexpo_home_point_on);
        assertEquals(on, color(dots.getChildAt(1)));
    }

    /**
     * The dots' backgrounds are ColorDrawables, so their colour can be read directly.
     */
    private static int color(View dot) {
        return ((ColorDrawable) dot.getBackground()).getColor();
    }
}
