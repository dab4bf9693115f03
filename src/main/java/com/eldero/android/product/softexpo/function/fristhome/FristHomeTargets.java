package com.eldero.android.product.softexpo.function.fristhome;

import android.app.Activity;
import android.content.Intent;

/**
 * The screens of other areas that the fair home opens. Their classes are not in the build yet
 * (each comes in with its own issue), so each is started here by its class name with the extras
 * that its own static starter puts; each method has that starter's parameters, so that once the
 * class is in the build the call becomes the starter's (named beside each method).
 */
public final class FristHomeTargets {

    private static final String FUNCTION = "com.eldero.android.product.softexpo.function.";

    /** What the home tells the login screen it came from. */
    public static final String FROM_HOME = "home";

    private FristHomeTargets() {
    }

    private static Intent screen(Activity activity, String name) {
        return new Intent().setClassName(activity, FUNCTION + name);
    }

    /** SoftExpoScheduleActivity.intentActivity(activity, id, title) */
    public static void schedule(Activity activity, String id, String title) {
        activity.startActivity(screen(activity, "schedule.activity.SoftExpoScheduleActivity")
                .putExtra("catesid", id).putExtra("title", title));
    }

    /** SoftExpoHotExhibitorActivity.intentActivity(activity, title) */
    public static void hotExhibitors(Activity activity, String title) {
        activity.startActivity(screen(activity, "exhibitor.activity.SoftExpoHotExhibitorActivity")
                .putExtra("title", title));
    }

    /** SoftExpoUserScheduleActivity.intentActivity(activity, title) */
    public static void userSchedule(Activity activity, String title) {
        activity.startActivity(screen(activity, "schedule.activity.SoftExpoUserScheduleActivity")
                .putExtra("title", title));
    }

    /** SoftExpoWebviewActivity.intentActivity(activity, url, title, from, imgurl, infoid, mobile, zsloc) */
    public static void web(Activity activity, String url, String title, String from, String imgurl, String infoid,
            String mobile, String zsloc) {
        activity.startActivity(screen(activity, "webview.activity.SoftExpoWebviewActivity")
                .putExtra("url", url).putExtra("title", title).putExtra("from", from).putExtra("imgurl", imgurl)
                .putExtra("infoid", infoid).putExtra("mobile", mobile).putExtra("zsloc", zsloc));
    }

    /** SoftExpoExhibitorSearchActivity.intentActivity(activity, hint) */
    public static void search(Activity activity, String hint) {
        activity.startActivity(screen(activity, "exhibitor.activity.SoftExpoExhibitorSearchActivity")
                .putExtra("hint", hint));
    }

    /** SoftExpoUserHomeActivity.intentActivity(activity) */
    public static void userHome(Activity activity) {
        activity.startActivity(screen(activity, "userhome.SoftExpoUserHomeActivity"));
    }

    /** SoftExpoMsgCodeLoginActivity.intentLogin(activity, from) */
    public static void login(Activity activity, String from) {
        activity.startActivity(screen(activity, "login.activtiy.SoftExpoMsgCodeLoginActivity")
                .putExtra("from", from));
    }
}
