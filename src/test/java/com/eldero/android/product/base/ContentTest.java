/*
 * Gives the content tests shared helpers on top of the server test base: a seeded login and an
 * activity start from a given intent. It also builds list items the way server rows look, and
 * reads the page html shown and a list's data row count. Subclasses combine these so that each
 * screen is driven the way its callers would start it.
 */
package com.eldero.android.product.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.eldero.android.product.R;

import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;

import org.robolectric.Robolectric;

/**
 * The portal content's tests: screens started with the intents their callers build, fragments
 * with the arguments FragmentFactory gives, items as the server lists them.
 */
public abstract class ContentTest extends ServerTest {

    /** A user logged in (id u1), as the portal user area leaves it. */
    protected static void login() {
        // Only the user id is set. Both the saved user and the static flag are set, since screens
        // and tests read both.
        UserInfoEntity user = new UserInfoEntity();
        user.setUserId("u1");
        new UserModel().saveUserInfo(user);
        UserInfoEntity.islogin = true;
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup runs the create, start and resume steps, so the returned screen is already
        // visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An item as a list row gives it. */
    protected static InfoListEntity.InfoEntity item(String id, String title, String type) {
        InfoListEntity.InfoEntity item = new InfoListEntity.InfoEntity();
        item.setInfoId(id);
        item.setInfotitle(title);
        item.setInfoType(type);
        // Every item gets the same resource id and a page url built from its id; for example, id
        // 2101 gives info2101.html.
        item.setResourceId("2001");
        item.setUrl("http://service.fair.example/jmportal/h5/info" + id + ".html");
        return item;
    }

    /** The html the screen's page (the web view in webview_linearlayout) shows last; null for none. */
    protected static String page(Activity screen) {
        // The web view is the container's first child and may still be absent while the page is
        // being built.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.webview_linearlayout)).getChildAt(0);
        // Returns null both when there is no web view and when nothing has been loaded with a base
        // url yet, so callers can wait on page(...) != null.
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    protected static int rows(ListView list) {
        // Without an adapter there are no rows; otherwise header and footer views are subtracted
        // from the count.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
