/*
 * Drives the first home screen's scan button end to end under Robolectric against the test server.
 * The scan helper logs in, grants the camera, clicks scan and checks that the scanner was asked
 * for a result. It then builds the scanner with the wanted code and hands its result back to home.
 * Each test then waits with idleUntil for the dialog, toast or server request that the result
 * leads to. The logged-out and refused-camera tests skip the helper, since it logs in and grants
 * the camera first.
 */
package com.eldero.android.product.softexpo.function.fristhome;

import static com.eldero.android.product.softexpo.function.fristhome.SoftExpoFristHomeRoutesTest.SCREENS;
import static com.eldero.android.product.softexpo.function.friend.SoftExpoFriendTest.login;
import static com.eldero.android.product.softexpo.function.fristhome.SoftExpoFristHomeRoutesTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import scanner.ScannerActivity;
import server.StandInServer;

/** Scanning a card's code adds its user as a friend. */
public class SoftExpoFristHomeScanTest extends ServerTest {

    /** Logged in, the camera allowed: taps scan and lets the scanner stand-in read code (null: backed out). */
    private SoftExpoFristHomeActivity scan(String code) throws Exception {
        login();
        // Granting CAMERA before the click is what lets the click reach the scanner;
        // aRefusedCameraSaysSo leaves it out and sees no activity started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SoftExpoFristHomeActivity home = start();
        home.findViewById(R.id.soft_expo_scan).performClick();
        // getNextStartedActivityForResult pops the recorded request, so this same intent can later
        // be passed to receiveResult to match the request home made.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), asked.getComponent().getClassName());
        // Copying the requested intent keeps whatever home put in it and adds CODE; setup() runs
        // the scanner through create and resume, so its result code and intent are set before they
        // are read below.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(asked).putExtra(ScannerActivity.CODE, code)).setup().get();
        // Hands the scanner's result back as if it had finished; home acts on it through the main
        // looper, which the tests then idle.
        shadowOf(home).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return home;
    }

    @Test
    public void aScannedCardAddsItsUserAsAFriend() throws Exception {
        scan("QR1013");
        // The dialog only follows a server lookup, so the test idles until it exists instead of
        // reading it at once.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The server data ties QR1013 to this phone number, and the dialog shows it before
        // anything is added.
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("13800000013"));
        // btn2 is the button that confirms the add; the dialog closes on it.
        dialog.findViewById(R.id.btn2).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> "已添加为好友".equals(ShadowToast.getTextOfLatestToast()));
        // The friend is stored as 1013 in the friend list keyed 1001, the user login() logs in.
        assertTrue(server.data().getAsJsonObject("friendLists").getAsJsonArray("1001").toString().contains("\"1013\""));
    }

    @Test
    public void anUnknownCodeOrNoNetworkSaysSo() throws Exception {
        scan("NOBODY");
        idleUntil(() -> "查无此人".equals(ShadowToast.getTextOfLatestToast()));
        // From here the user lookup answers 500, so the same known code now takes the
        // network-failure path.
        server.handle("/jmportal/interface/getuserinfo.do", request -> StandInServer.text(500, "down"));
        scan("QR1013");
        idleUntil(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the unknown code nor the failed lookup opened a confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aCancelledScanAsksNothing() throws Exception {
        scan(null);
        // No reply is awaited here, so one idle of the main looper is enough to run whatever the
        // empty result triggers before checking that no lookup was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.received.contains("/jmportal/interface/getuserinfo.do"));
    }

    @Test
    public void loggedOutTheScanAsksForTheLogin() {
        // Without login(), the scan click opens the login screen rather than asking for a result.
        SoftExpoFristHomeActivity loggedOut = start();
        loggedOut.findViewById(R.id.soft_expo_scan).performClick();
        assertEquals(SCREENS + "login.activtiy.SoftExpoMsgCodeLoginActivity",
                shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedCameraSaysSo() throws Exception {
        // Logged in but without the camera grant, the click starts no activity and answers with a
        // toast.
        login();
        SoftExpoFristHomeActivity home = start();
        home.findViewById(R.id.soft_expo_scan).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("没有相机权限，无法扫码", ShadowToast.getTextOfLatestToast());
    }
}
