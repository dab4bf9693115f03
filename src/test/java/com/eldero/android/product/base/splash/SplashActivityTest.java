/*
 * Runs the splash screen against the server to cover the cached background picture, the countdown,
 * the skip button, an unreachable server and the version check. The server's received list holds
 * every requested path, which is how the tests tell a picture download apart from reuse of the
 * saved copy. Every path is expected to end with the home screen started and the splash finishing.
 */
package com.eldero.android.product.base.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.config.BaseConfig;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends ServerTest {

    @Before
    public void grant() {
        // Granted before each setup, so the activity does not stop on a permission request before
        // its countdown runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean showsPicture(SplashActivity activity) {
        ImageView bg = activity.findViewById(R.id.splash_bg_iv);
        // A loaded picture is recognised by its drawable type alone; any other drawable, or none,
        // counts as no picture.
        return bg.getDrawable() instanceof BitmapDrawable;
    }

    private static void assertOpensHome(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The home screen is named by a class name held in config, so the started intent is
        // compared by its component class name.
        assertEquals(BaseConfig.HOME_PACKAGE_URL, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartDownloadsThePictureALaterStartShowsTheSavedOne() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> showsPicture(first.get()));
        assertTrue(server.received.contains("/jmportal/upload/splash.png"));
        first.destroy();

        // Clearing the log means the checks below only see what the second start requests.
        server.received.clear();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The picture is shown right after setup, with no idling, so it must come from the saved
        // copy; the splash request is still made, but the image path is not fetched again.
        assertTrue(showsPicture(later));
        idleUntil(() -> server.received.contains("/jmportal/interfaces/splash.do"));
        assertFalse(server.received.contains("/jmportal/upload/splash.png"));
    }

    @Test
    public void countdownEndOpensTheHomeScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 2000 ms the countdown is still running and nothing has started; another 1500 ms,
        // 3500 ms in all, takes it past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertOpensHome(activity);
    }

    @Test
    public void skipOpensTheHomeScreenBeforeTheCountdownEnds() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.findViewById(R.id.splash_jump_rl).performClick();
        assertOpensHome(activity);
        // Four more seconds bring no second start, so once the splash is skipped the countdown
        // does not open home again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverUnreachableTheSplashStillMovesOn() {
        // The server is stopped and the HTTP proxy is set to a local port, so the splash's
        // requests cannot be answered.
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(showsPicture(activity));
        // With no picture the countdown still runs out and opens home.
        assertOpensHome(activity);
    }

    @Test
    public void aNewerVersionOnTheServerPromptsAndDownloadsTheSameVersionDoesNot() {
        SplashActivity same = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> server.received.contains("/jmportal/interfaces/version.do"));
        // One extra idle lets the version reply be handled before the test checks that the same
        // version raised no dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        same.finish();

        // The first version entry is copied and given a higher version and name, then appended, so
        // the server offers a newer release and keeps the original entry.
        JsonObject newer = server.data().getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("version", "3");
        newer.addProperty("versionname", "1.1.0");
        server.data().getAsJsonArray("versions").add(newer);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(prompt).getTitle().toString().contains("1.1.0"));

        // "update now" downloads the package and opens the installer
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The installer is found by the package archive MIME type; other started intents are read
        // and dropped until it appears.
        idleUntil(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && "application/vnd.android.package-archive".equals(started.getType());
        });
        assertTrue(server.received.contains("/jmportal/download/app.apk"));
    }
}
