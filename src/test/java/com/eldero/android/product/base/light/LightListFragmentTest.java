/*
 * Exercises the service tab against the test server. The fragment loads the weather and the
 * service groups for its city, and a service opens its column in a wrapper activity. Tapping the
 * city asks for the device's position and offers to switch to the located city.
 * ShadowAMapLocationClient replaces the location client so the test can set the position. The
 * chosen city is stored, so a newly built tab starts with it.
 */
package com.eldero.android.product.base.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.ShadowAMapLocationClient;
import com.eldero.android.product.base.light.fragment.LightListFragment;
import com.eldero.android.product.view.CityChangeDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * instrumentedPackages makes Robolectric instrument the location library's classes, which is what
 * lets the shadow apply to them.
 */
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class LightListFragmentTest extends ServerTest {

    private static View serviceTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each call builds a fresh host activity and adds the fragment with commitNow, so its view
        // exists when the method returns. "30" is passed through as the fragment's argument as it
        // stands.
        LightListFragment fragment = LightListFragment.newInstance("30");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static int weatherLevel(View tab) {
        // The icon's drawable level is how the tests tell the weather apart: 1 for 晴, 4 for 小雨,
        // and 0 for weather the tab does not map.
        return ((ImageView) tab.findViewById(R.id.weather_temp_img)).getDrawable().getLevel();
    }

    @Test
    public void showsTheWeatherAndTheServicesAndSwitchesToTheLocatedCity() {
        View tab = serviceTab();
        // The tab starts on 北京. Waiting for the weather text waits for the server reply.
        idleUntil(() -> "晴".equals(text(tab, R.id.weather_temp_txt)));
        assertEquals("北京", text(tab, R.id.city_txt));
        assertEquals(1, weatherLevel(tab));
        ViewGroup groups = (ViewGroup) tab.findViewById(R.id.add_grad_view);
        // Two groups come back from the server, and the first one's grid holds two services.
        idleUntil(() -> groups.getChildCount() == 2);
        GridView life = (GridView) groups.getChildAt(0).findViewById(R.id.light_grad_gridview);
        assertEquals(2, life.getAdapter().getCount());
        // a service opens its column
        life.performItemClick(null, 0, 0);
        assertEquals(WrapFragmentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        // the device is in Nanjing
        ShadowAMapLocationClient.deviceAt(118.79, 32.05);
        tab.findViewById(R.id.weather_city_r1).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CityChangeDialog);
        // Confirming the dialog switches the city, and the weather is fetched again for 南京.
        ShadowDialog.getLatestDialog().findViewById(R.id.city_change_ok).performClick();
        idleUntil(() -> "小雨".equals(text(tab, R.id.weather_temp_txt)));
        assertEquals("南京", text(tab, R.id.city_txt));
        assertEquals(4, weatherLevel(tab));
        // the next start shows the chosen city
        View again = serviceTab();
        assertEquals("南京", text(again, R.id.city_txt));
    }

    @Test
    public void anUnknownWeatherLeavesTheIconARefusedLocationIsSaid() {
        // The server's data is edited before the tab is built, so Beijing's weather comes back as
        // 霾 with an image the tab has no level for.
        JsonObject beijing = server.data().getAsJsonObject("weather").getAsJsonObject("101010100");
        beijing.addProperty("weather", "霾");
        beijing.addProperty("img", "mai.png");
        View tab = serviceTab();
        idleUntil(() -> "霾".equals(text(tab, R.id.weather_temp_txt)));
        assertEquals(0, weatherLevel(tab));

        // Here the tap ends in the no-permission toast, and no city dialog opens.
        tab.findViewById(R.id.weather_city_r1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("没有定位权限", ShadowToast.getTextOfLatestToast());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof CityChangeDialog));
    }
}
