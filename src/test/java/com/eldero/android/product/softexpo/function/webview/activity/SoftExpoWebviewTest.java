/*
 * Tests the web view screens: the plain page, the exhibitor page, the article screen that loads
 * either a URL or fetched content, the user card, the password page and the route tab fragment.
 * Screens are opened through their intentActivity methods and checked through Robolectric's
 * ShadowWebView, which records loaded URLs and data, back and reload calls, and the clients set on
 * the view. The tests call those clients' callbacks directly for progress, load and SSL errors,
 * link clicks, downloads and location prompts. Share, collect and add-friend actions are checked
 * through the started share intent, toasts and the records kept in the server's data.
 */
package com.eldero.android.product.softexpo.function.webview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.friend.SoftExpoFriendTest;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.webview.fragment.SoftExpoWebViewFragment;
import com.eldero.android.product.softexpo.function.webview.mvp.SoftExpoWebViewPresenter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class SoftExpoWebviewTest extends ServerTest {

    private static final String PAGE = "http://service.fair.example/jmportal/h5/info9001.html";
    private static final String PICTURE = "http://service.fair.example/jmportal/upload/banner1.png";

    private static ShadowWebView web(Activity screen) {
        // Robolectric's web view renders nothing, so the shadow is the way to see what the view
        // was asked to do.
        return shadowOf((WebView) screen.findViewById(R.id.webview));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.top_title)).getText().toString();
    }

    /** A load error: the loading view goes, "加载失败", and the reload button reloads. */
    private static void failsAndReloads(View root, ShadowWebView web) {
        // The error is reported with a null web view for the last loaded URL, so the client must
        // act on the other arguments alone.
        web.getWebViewClient().onReceivedError(null, -2, "offline", web.getLastLoadedUrl());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        root.findViewById(R.id.btn_reload).performClick();
        // The reload count must be exactly 1, so this helper can run only once per web view.
        assertEquals(1, web.getReloadInvocations());
        assertEquals(View.GONE, root.findViewById(R.id.btn_reload).getVisibility());
    }

    private static Intent shared(Activity screen) {
        // The started intent carries the actual share intent in EXTRA_INTENT, as a chooser does,
        // and this unwraps it.
        return shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aWebPageShowsItsUrlAndTitleProgressAndGoesBackThroughHistory() {
        SoftExpoWebviewActivity screen = open(SoftExpoWebviewActivity.class,
                a -> SoftExpoWebviewActivity.intentActivity(a, PAGE, "软件博览会开幕", "5", "", "", "", ""));
        ShadowWebView web = web(screen);
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals("软件博览会开幕", title(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_right_btn02).getVisibility());
        ProgressBar progress = screen.findViewById(R.id.webview_progress);
        web.getWebChromeClient().onProgressChanged(null, 40);
        assertEquals(40, progress.getProgress());
        // Progress values go straight to the bar, and at 100 the bar is hidden rather than left
        // full.
        web.getWebChromeClient().onProgressChanged(null, 100);
        assertEquals(View.GONE, progress.getVisibility());
        web.setCanGoBack(true);
        // With history available, back is consumed (onKeyDown returns true) and moves one page
        // back instead of closing the screen.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        failsAndReloads(screen.getWindow().getDecorView(), web);
        boolean[] cancelled = {false};
        // The handler subclass only records cancel(), so the check shows the client cancels on an
        // SSL error rather than proceeding.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        web.getWebViewClient().onReceivedSslError(null, handler, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void aMeetingIsSharedAndRecordedAndCollected() throws Exception {
        SoftExpoFriendTest.login();
        SoftExpoWebviewActivity screen = open(SoftExpoWebviewActivity.class,
                a -> SoftExpoWebviewActivity.intentActivity(a, PAGE, "开幕式", SoftExpoWebviewActivity.HY, PICTURE, "h1", "", ""));
        screen.findViewById(R.id.rl_right_btn01).performClick();
        Intent shared = shared(screen);
        assertEquals(PICTURE, shared.getStringExtra("imageUrl"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(PAGE));
        // shareRecords exists only once a record is stored, so has() is checked before it is read.
        idleUntil(() -> server.data().has("shareRecords") && server.data().getAsJsonArray("shareRecords").size() > 0);
        JsonObject record = server.data().getAsJsonArray("shareRecords").get(0).getAsJsonObject();
        assertEquals("1001 h1 hy", record.get("userid").getAsString() + " " + record.get("infoid").getAsString() + " "
                + record.get("lx").getAsString());
        screen.findViewById(R.id.rl_right_btn02).performClick();
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second collect of the same meeting is answered with the already-collected toast
        // instead of a new entry.
        screen.findViewById(R.id.rl_right_btn02).performClick();
        idleUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareCancelFailAndLoggedOutCollectSaySo() {
        // Logs out first, since a user saved by an earlier test would otherwise still count as
        // logged in.
        new SoftExpoUserModel().loginOut();
        SoftExpoWebviewActivity screen = open(SoftExpoWebviewActivity.class,
                a -> SoftExpoWebviewActivity.intentActivity(a, PAGE, "开幕式", SoftExpoWebviewActivity.ZS, "", "z1", "", ""));
        // without a picture the app's icon is shared
        screen.findViewById(R.id.rl_right_btn01).performClick();
        // Without a picture URL the share carries an imagePath pointing at the default icon rather
        // than an imageUrl.
        assertTrue(shared(screen).getStringExtra("imagePath").endsWith("default_icon.png"));
        // the share service's other answers
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.rl_right_btn01).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // cancel() is called on the share listener directly, because no share service answers in
        // the test.
        new SoftExpoWebviewActivity$2(screen).cancel();
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.rl_right_btn02).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // No share record reaches the server in this test.
        assertFalse(server.data().has("shareRecords"));
    }

    @Test
    public void aPagesAddFriendLinkAddsThatFriend() throws Exception {
        SoftExpoFriendTest.login();
        SoftExpoWebviewActivity screen = open(SoftExpoWebviewActivity.class,
                a -> SoftExpoWebviewActivity.intentActivity(a, BaseConfig.CGMD, "参观名单", "", "", "", "", ""));
        WebView webview = screen.findViewById(R.id.webview);
        // The add-friend address returns true, so the web view does not load it; the friendphone
        // value QR1013 must then add friend 1013 for user 1001.
        assertTrue(web(screen).getWebViewClient().shouldOverrideUrlLoading(webview, BaseConfig.ADD_FRIEND + "?friendphone=QR1013"));
        idleUntil(() -> "添加好友成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.data().getAsJsonObject("friendLists").getAsJsonArray("1001").toString().contains("1013"));
    }

    @Test
    public void aDownloadIsSavedAndOpenedAndNoAddressIsIgnored() {
        SoftExpoWebviewActivity screen = open(SoftExpoWebviewActivity.class,
                a -> SoftExpoWebviewActivity.intentActivity(a, PAGE, "开幕式", "", "", "", "", ""));
        // An empty address is ignored and starts nothing.
        web(screen).getDownloadListener().onDownloadStart("", "", "", "", 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        web(screen).getDownloadListener().onDownloadStart(PICTURE, "", "", "image/png", 0);
        // A real address is downloaded first, so the test waits with peek, which leaves the intent
        // in place for the checks that follow.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/png", open.getType());
    }

    @Test
    public void anExhibitorPageCollectsTheExhibitorUnlessCollectedAlready() throws Exception {
        SoftExpoFriendTest.login();
        String url = BaseConfig.ZS_ARTICLE + "z7";
        SoftExpoWebviewExhibitorActivity collected = open(SoftExpoWebviewExhibitorActivity.class,
                a -> SoftExpoWebviewExhibitorActivity.intentActivity(a, url, "展商", SoftExpoWebviewExhibitorActivity.ZSSC, "", "z7", "", "A1"));
        // Type ZSSC marks an exhibitor collected already, so the collect button is hidden.
        assertEquals(View.GONE, collected.findViewById(R.id.rl_right_btn02).getVisibility());
        SoftExpoWebviewExhibitorActivity screen = open(SoftExpoWebviewExhibitorActivity.class,
                a -> SoftExpoWebviewExhibitorActivity.intentActivity(a, url, "展商", SoftExpoWebviewExhibitorActivity.ZS, "", "z7", "", "A1"));
        // Type ZS shows the button, and collecting z7 adds it to the zs list of user 1001.
        assertEquals(url, web(screen).getLastLoadedUrl());
        assertEquals("展商", title(screen));
        screen.findViewById(R.id.rl_right_btn02).performClick();
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.data().getAsJsonObject("exhibitorCollections").getAsJsonObject("1001").get("zs").toString().contains("\"z7\""));
        failsAndReloads(screen.getWindow().getDecorView(), web(screen));
    }

    private static InfoListEntity.InfoEntity item(String url, String picture) {
        // Builds article 9101 with a fixed title; only the page URL and the picture vary between
        // tests.
        InfoListEntity.InfoEntity item = new InfoListEntity.InfoEntity();
        item.setInfoId("9101");
        item.setInfotitle("大会开幕式");
        item.setUrl(url);
        item.setImageurl(picture);
        return item;
    }

    @Test
    public void anArticleLoadsItsUrlAndSharesWithItsPicture() {
        SoftExpoWebviewForDataActivity screen = open(SoftExpoWebviewForDataActivity.class,
                a -> SoftExpoWebviewForDataActivity.intentActivity(a, item(PAGE, PICTURE)));
        assertEquals(PAGE, web(screen).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_right_btn01).getVisibility());
        screen.findViewById(R.id.rl_right_btn01).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The picture is fetched before sharing, hence the wait, and it is then shared by a file
        // path ending in share_image.
        assertTrue(shared(screen).getStringExtra("imagePath").endsWith("share_image"));
        failsAndReloads(screen.getWindow().getDecorView(), web(screen));
    }

    @Test
    public void anArticleWithoutPageShowsItsFetchedContent() {
        SoftExpoWebviewForDataActivity screen = open(SoftExpoWebviewForDataActivity.class,
                a -> SoftExpoWebviewForDataActivity.intentActivity(a, item(" ", "http://service.fair.example/jmportal/upload/none.png")));
        assertEquals("此篇详情暂无~", ShadowToast.getTextOfLatestToast());
        // once: the base leaves initData to the screen's own onCreate
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(web(screen).getLastLoadedUrl());
        // No URL is loaded; the fetched article arrives later through loadDataWithBaseURL, and its
        // data holds the title as an h1 heading.
        idleUntil(() -> web(screen).getLastLoadDataWithBaseURL() != null);
        assertEquals("大会开幕式", title(screen));
        assertTrue(web(screen).getLastLoadDataWithBaseURL().data.contains("<h1>大会开幕式</h1>"));
        screen.findViewById(R.id.rl_right_btn01).performClick();
        // The none.png picture cannot be fetched, so sharing ends in the picture-failure toast.
        idleUntil(() -> "获取图片失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownArticleHidesTheLoading() {
        SoftExpoWebviewForDataActivity screen = open(SoftExpoWebviewForDataActivity.class,
                a -> SoftExpoWebviewForDataActivity.intentActivity(a, item(PAGE, "")));
        InfoListEntity.InfoEntity unknown = item("", "");
        unknown.setInfoId("404");
        // A separate presenter attached to the same screen asks for article 404, which the server
        // does not know; the screen must hide its loading view and load no data.
        SoftExpoWebViewPresenter presenter = new SoftExpoWebViewPresenter();
        presenter.attachView(screen);
        presenter.requestArticle(unknown);
        idleUntil(() -> screen.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertNull(web(screen).getLastLoadDataWithBaseURL());
    }

    @Test
    public void myCardHasItsTitleOrTheDefaultOne() {
        String url = BaseConfig.USER_CARD + "QR1001";
        SoftExpoWebviewUserCardActivity card = open(SoftExpoWebviewUserCardActivity.class,
                a -> SoftExpoWebviewUserCardActivity.intentActivity(a, url, "", "user"));
        assertEquals(url, web(card).getLastLoadedUrl());
        // The title passed is empty, so the default title is shown.
        assertEquals("办事空间", title(card));
        failsAndReloads(card.getWindow().getDecorView(), web(card));
    }

    @Test
    public void findPasswordLoadsItsPageAndGoesBack() {
        SoftExpoWebviewFindPwdActivity screen = open(SoftExpoWebviewFindPwdActivity.class,
                a -> SoftExpoWebviewFindPwdActivity.intentActivity(a, BaseConfig.FIND_PWD, "找回密码", "login"));
        assertEquals(BaseConfig.FIND_PWD, web(screen).getLastLoadedUrl());
        // setCanGoBack makes the shadow report history, so back moves to the previous page.
        web(screen).setCanGoBack(true);
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web(screen).getGoBackInvocations());
        failsAndReloads(screen.getWindow().getDecorView(), web(screen));
    }

    @Test
    public void aRouteTabShowsItsPageAndAllowsTheLocation() {
        AppCompatActivity route = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SoftExpoWebViewFragment tab = SoftExpoWebViewFragment.newInstance(BaseConfig.CGMD, 1);
        // commitNow attaches the fragment at once, so its view exists on the next line.
        route.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowWebView web = shadowOf((WebView) tab.getView().findViewById(R.id.webview));
        assertEquals(BaseConfig.CGMD, web.getLastLoadedUrl());
        boolean[] allowed = {false};
        // The cast makes the lambda a GeolocationPermissions.Callback, and allowed keeps the allow
        // flag it is invoked with.
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://service.fair.example",
                (GeolocationPermissions.Callback) (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);
        // a site that a link led to does not learn it
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://other.example",
                (GeolocationPermissions.Callback) (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
        failsAndReloads(tab.getView(), web);
    }
}
