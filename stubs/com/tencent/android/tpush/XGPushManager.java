/*
 * Stand-in for the push service's client (the push service can't be had). Registration answers
 * at once through the callback with a device token made on this device; unregistering drops the
 * token. Without a connected network the service can't be reached: both fail. pushMessage is the stand-in's own door for a run or a test: it is the service receiving
 * a message for this device. While the device is registered, the message is shown as a
 * notification and the app's XGPushBaseReceivers (the manifest's receivers for ACTION_FEEDBACK)
 * are told that it was shown; a tap on the notification tells them that it was clicked.
 */
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class XGPushManager {

    /** What the service broadcasts to the app's push receivers. */
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    private static final String CHANNEL = "xg_push";
    private static final int ERROR_NETWORK = -502;

    private static String token;
    private static int lastMsgId;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (!online(context)) {
            callback.onFail(null, ERROR_NETWORK, "network unavailable");
            return;
        }
        if (token == null) {
            // The token is random hex made on this device and kept until unregistering or the
            // process ends; the library gets its token from the push service.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token, 0);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        if (!online(context)) {
            callback.onFail(null, ERROR_NETWORK, "network unavailable");
            return;
        }
        token = null;
        callback.onSuccess(null, 0);
    }

    /**
     * The service receives a message for this device. Nothing arrives while the device is not
     * registered.
     *
     * @return whether the message was delivered
     */
    public static boolean pushMessage(Context context, String title, String content, String customContent) {
        if (token == null) {
            return false;
        }
        // Ids count up from 1 in each process and serve both as the notification id and as the
        // PendingIntent request code, so FLAG_UPDATE_CURRENT never overwrites the click intent of
        // an earlier notification.
        int msgId = ++lastMsgId;
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "push", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent click = PendingIntent.getBroadcast(app, msgId,
                feedback(app, XGPushBaseReceiver.TYPE_CLICKED, customContent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(click)
                .setAutoCancel(true)
                .build();
        manager.notify(msgId, notification);
        app.sendBroadcast(feedback(app, XGPushBaseReceiver.TYPE_SHOWED, customContent));
        return true;
    }

    @SuppressWarnings("deprecation")
    private static boolean online(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static Intent feedback(Context app, String type, String customContent) {
        return new Intent(ACTION_FEEDBACK)
                .setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
    }
}
