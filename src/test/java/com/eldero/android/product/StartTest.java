/*
 * Checks the cold start end to end under Robolectric. The launcher entry is resolved from the
 * package manager, and the splash screen is run until it starts the fair home. That home is then
 * built from the intent the splash sent, and it must fill its center pager from the test server.
 */
package com.eldero.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.eldero.android.product.base.splash.SplashActivity;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ServerTest {

    @Test
    public void theLauncherStartReachesTheFairHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restricting the query to the app's own package means only this app's launcher activities
        // come back, so get(0) picks its entry point.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String main = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), main);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher.setClassName(app, main)).setup().get();
        // The splash starts the next screen only after main-looper time passes. Four seconds of
        // idle time is what the test allows, so a longer delay would leave getNextStartedActivity
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SoftExpoFristHomeActivity.class.getName(), next.getComponent().getClassName());

        // Building the home from the splash's own intent carries over any extras the splash set.
        SoftExpoFristHomeActivity home = Robolectric.buildActivity(SoftExpoFristHomeActivity.class, next).setup().get();
        ViewPager center = home.findViewById(R.id.soft_expo_center);
        // The condition covers both a pager still without an adapter and one whose adapter is
        // empty.
        idleUntil(() -> center.getAdapter() != null && center.getAdapter().getCount() > 0);
        assertFalse(home.isFinishing());
    }
}
