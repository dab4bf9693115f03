package com.eldero.android.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.eldero.android.product.application.MyApplication;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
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
    }

    @After
    public void stopServer() {
        server.stop();
        // xUtils keeps its open databases in a static map, and its application (x.app(), where
        // the file lives) is the first test's: closed and deleted, the next test gets a fresh one
        try {
            x.getDb(MyApplication.daoConfig).close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        x.app().deleteDatabase(MyApplication.daoConfig.getDbName());
    }

    /**
     * Runs the main looper until the condition holds: replies of the app's requests arrive there.
     */
    public static void idleUntil(BooleanSupplier condition) {
        boolean reached = condition.getAsBoolean();
        for (int i = 0; i < 3000 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached", reached);
    }
}
