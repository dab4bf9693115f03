/*
 * Drives the push path. A pushed message must lead to one detail request and a notification.
 * Tapping that notification must make a second detail request and then open the article screen.
 * detailRequests counts those requests by path in server.received, and the assertions read that
 * count as a running total across each test.
 */
package com.eldero.android.product.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.eldero.android.product.ServerTest;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Push messages, as the push service delivers them to the app's receiver. */
public class MessageReceiverTest extends ServerTest {

    /**
     * Counts exact path matches, so the number grows by one for each detail request the app makes;
     * the tests compare it against 1 and 2.
     */
    private int detailRequests() {
        return (int) server.received.stream().filter("/jmportal/interfaces/infodetail.do"::equals).count();
    }

    @Test
    public void aShownMessageFetchesItsInfoAndATapOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(XGPushManager.pushMessage(app, "展会快讯", "2026 软件博览会明日开幕", "9901"));
        // The notification is read only after the first detail request, so the get(0) below does
        // not race the fetch.
        idleUntil(() -> detailRequests() == 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // Sending the notification's content intent reproduces a tap on it; this leads to the
        // second detail request counted below.
        shown.contentIntent.send();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.eldero.android.product.base.article.activity.ArticleActivity", opened.getComponent().getClassName());
        // Two requests in all: one when the message was shown and one when it was opened.
        assertEquals(2, detailRequests());
    }

    @Test
    public void aMessageAboutAnUnknownInfoOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The pushed id is one the server has no info for, and the return value goes unchecked
        // here.
        XGPushManager.pushMessage(app, "展会快讯", "已撤回", "0000");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        // A count of two means the tap's own fetch has been made before the check.
        idleUntil(() -> detailRequests() == 2);
        // Draining the main looper lets any reaction to the failed lookup run, so the null check
        // below cannot pass merely because a start had not happened yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
