package com.eldero.android.product.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.eldero.android.product.R;

import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;
import com.eldero.android.product.softexpo.util.OtherUtils;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import org.junit.After;
import org.robolectric.Robolectric;

/**
 * The portal content's tests: screens started with the intents their callers build, fragments
 * with the arguments FragmentFactory gives, items as the server lists them.
 */
public abstract class ContentTest extends ServerTest {

    @After
    public void logout() {
        UserInfoEntity.islogin = false;
    }

    /** A user logged in (id u1), as the portal user area leaves it. */
    protected static void login() {
        UserInfoEntity user = new UserInfoEntity();
        user.setUserId("u1");
        new UserModel().saveUserInfo(user);
        UserInfoEntity.islogin = true;
    }

    /** The intent a start method asks for, called from a plain screen. */
    protected static Intent intentOf(Consumer<Activity> start) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A screen showing the fragment. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** An item as a list row gives it. */
    protected static InfoListEntity.InfoEntity item(String id, String title, String type) {
        InfoListEntity.InfoEntity item = new InfoListEntity.InfoEntity();
        item.setInfoId(id);
        item.setInfotitle(title);
        item.setInfoType(type);
        item.setResourceId("2001");
        item.setUrl("http://service.fair.example/jmportal/h5/info" + id + ".html");
        return item;
    }

    /** The next tap counts as a tap of its own, not a second one (OtherUtils' "no tap yet" is -1). */
    protected static void waitTap() throws Exception {
        Field last = OtherUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1L);
    }

    /** The html the screen's page (the web view in webview_linearlayout) shows last; null for none. */
    protected static String page(Activity screen) {
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.webview_linearlayout)).getChildAt(0);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the list's last row (load more, or its one line of text). */
    protected static void tapEnd(ListView list) {
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
    }
}
