/*
 * Base for Robolectric tests that talk to a local HTTP server. Before each test it grants the
 * needed environment, starts a fresh server on the seed data and resets static state that would
 * otherwise leak from earlier tests in the same JVM. After each test it stops the server and
 * clears the login flag and the xUtils database. Subclasses use its helpers to open screens
 * through their own start methods, host fragments, click views, tap list rows, go offline and pump
 * the main looper until replies land.
 */
package com.eldero.android.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ListView;

import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.softexpo.util.OtherUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

import server.StandInServer;

/**
 * Tests against the back-end stand-in: each test gets a fresh server on the seed data, and the
 * JVM's HTTP goes to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // the device's shared storage is there, as on a phone
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // and the user has allowed the phone state that BaseConfig reads when it loads
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server = new StandInServer(StandInServer.seed());
        server.start(0);
        // xUtils keeps the first test's application (x.Ext.init sets it once): this test's own, so
        // its databases and files don't carry over from an earlier test
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        // the support library's FileProvider keeps the folders of the first test that shared a
        // file (its static cache), and each test has folders of its own: this test's are read again
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // a tap of an earlier test is no tap in this one: OtherUtils keeps the last tap's time in
        // a static field, and each test's clock starts again at the same time
        waitTap();
    }

    @After
    public void stopServer() {
        server.stop();
        // the portal login is a static flag: the next test starts logged out
        UserInfoEntity.islogin = false;
        // xUtils keeps its open databases in a static map, and its application (x.app(), where
        // the file lives) is the first test's: closed and deleted, the next test gets a fresh one
        try {
            x.getDb(MyApplication.daoConfig).close();
        } catch (IOException e) {
            // A failed close is rethrown unchecked, so teardown fails loudly instead of hiding it.
            throw new UncheckedIOException(e);
        }
        // The database is closed before its file is deleted, so no open handle points at the
        // removed file.
        x.app().deleteDatabase(MyApplication.daoConfig.getDbName());
    }

    /** The next tap counts as a tap of its own, not a second one (OtherUtils' "no tap yet" is -1). */
    protected static void waitTap() throws Exception {
        Field last = OtherUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setLong works because the field is a plain static long; this writes back its starting
        // value.
        last.setLong(null, -1L);
    }

    /** The intent a start method asks for, called from a plain screen. */
    protected static Intent intentOf(Consumer<Activity> start) {
        // A bare activity serves as the caller, so its shadow records the intent instead of
        // launching a screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        // Returns null when the start method started nothing; the intent is consumed, so a second
        // call gives the next one.
        return shadowOf(caller).getNextStartedActivity();
    }

    /** The screen started with the intent that its start method, called from a plain screen, asks for. */
    protected static <A extends Activity> A open(Class<A> type, Consumer<Activity> start) {
        // setup runs create, start and resume, so the returned screen is already visible with its
        // views built.
        return Robolectric.buildActivity(type, intentOf(start)).setup().get();
    }

    /** A screen showing the fragment. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist by the time host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Clicks the view and gives the intent of the screen that the click started, if any. */
    protected static Intent click(Activity activity, int id) {
        // A wrong id makes findViewById return null and fails at once with a NullPointerException.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list's last row (load more, or its one line of text). */
    protected static View lastRow(ListView list) {
        // Asks the adapter for a new view of the last position instead of a laid-out child, so it
        // works before layout; with an empty adapter the position is -1.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /** Taps the list's last row. */
    protected static void tapEnd(ListView list) {
        // Only click listeners that the adapter set on the row itself respond, not the list's
        // item-click listener.
        lastRow(list).performClick();
    }

    /** The device has no network. */
    protected static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper until the condition holds: replies of the app's requests arrive there.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // Checked first, so a condition that already holds returns without idling.
        boolean reached = condition.getAsBoolean();
        // Up to 3000 rounds of idling and a 5 ms sleep, about 15 s in all, before the assertion
        // fails.
        for (int i = 0; i < 3000 && !reached; i++) {
            // Work posted from background threads runs here, and the sleep gives those threads
            // time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt status is restored and the loop goes on, since the condition alone
                // decides when to stop.
                Thread.currentThread().interrupt();
            }
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached", reached);
    }
}
