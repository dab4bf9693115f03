/*
 * End-to-end tests of offline reading against the test server: choosing a resource in the offline
 * settings, downloading it on wifi or being stopped off wifi, reading a downloaded article with
 * its original page, pictures, font size and sharing, and clearing the downloads. The offline
 * database keeps its rows from one test to the next, so the @Before method sets wifi and resets
 * choices, downloads and saved articles. Screens are built from the intent the previous screen
 * started, and clicks bound through xUtils need real-time pauses between them.
 */
package com.eldero.android.product.base.offlineDownLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.activity.SettingActivity;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineInfolist;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineMyList;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflinePhoto;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineSetting;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineSingleContent;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineWebview;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflineInfoData;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.base.offlineDownLoad.model.OfflineWebViewInterfaceMethods;
import com.eldero.android.product.base.offlineDownLoad.model.blf.OfflineDownloadService;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import com.eldero.android.product.config.BaseConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class OfflineTest extends ServerTest {

    /**
     * Where article 1001 of resource res1 is written by a download; its folder also holds the
     * article's pictures, so its existence shows that a download finished.
     */
    private static final File PAGE = new File(BaseConfig.OFFLINE_FILEDOWNLOAD, "res1/info1001/1001.html");

    @Before
    public void onWifiNothingChosenNothingSaved() {
        network(ConnectivityManager.TYPE_WIFI);
        // the offline database outlives a test (its helper is a singleton)
        OfflinedownloadData data = new OfflinedownloadData(RuntimeEnvironment.getApplication());
        ArrayList<OfflineSelectEntity> all = data.getSelectList();
        // Every resource is set to "0" and written back, then the downloads and saved articles are
        // deleted, so each test starts with nothing chosen.
        for (OfflineSelectEntity entity : all) {
            entity.setIsselect("0");
        }
        data.updateSelectlist(all);
        data.deletDownloadRes();
        new OfflineInfoData(RuntimeEnvironment.getApplication()).deleteoffinfoAll();
    }

    /**
     * The connectivity manager then reports a connected network of this type; the wifi-only check
     * reads it when a download starts.
     */
    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Fails unless the started intent names the expected class, then builds that screen with the
     * intent so its extras arrive.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListView rows(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** The list's own rows (a header and a footer aside). */
    private static int count(ListView list) {
        // For example an adapter count of 3 with one header and one footer gives 1 row.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** xUtils drops a bound click that comes within 300 ms of the one before (of real time). */
    private static void pause() {
        try {
            // The 300 ms rule counts real time, so idling the test's looper clock cannot replace
            // this sleep; 310 leaves a small margin.
            Thread.sleep(310);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The settings: the first resource chosen, wifi-only switched as asked; back keeps them. */
    private static void choose(OfflineMyList mine, boolean switchWifiOnly) {
        // The row click toggles the first resource, so a second call unchooses it: in the second
        // test choose(mine, true) leaves 0 rows, and the next call chooses it again with wifi-only
        // then off.
        mine.findViewById(R.id.my_offline_add).performClick();
        Intent request = shadowOf(mine).getNextStartedActivityForResult().intent;
        OfflineSetting setting = Robolectric.buildActivity(OfflineSetting.class, request).setup().get();
        pause();
        rows(setting, R.id.list).performItemClick(null, 0, 0);
        if (switchWifiOnly) {
            pause();
            setting.findViewById(R.id.setting_wifi).performClick();
        }
        pause();
        // Back finishes the settings screen; its result is handed to the list screen by hand
        // because the two screens were built separately.
        setting.findViewById(R.id.top_back_btn).performClick();
        assertTrue(setting.isFinishing());
        shadowOf(mine).receiveResult(request, Activity.RESULT_OK, null);
    }

    @Test
    public void chooseDownloadAndReadAnArticleAtTheKeptSizeItsOriginalItsPicturesFontAndShare() {
        OfflineMyList mine = Robolectric.buildActivity(OfflineMyList.class).setup().get();
        // Waits for the list request and the hidden progress bar; with nothing chosen the no-data
        // layout shows.
        idleUntil(() -> server.received.contains("/jmportal/interfaces/offlinelist.do")
                && mine.findViewById(R.id.my_offline_progressbar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.nodata_layout).getVisibility());
        choose(mine, false);
        ListView resources = rows(mine, R.id.my_offline_info_list);
        assertEquals(1, count(resources));

        mine.findViewById(R.id.updatedownload).performClick();
        // The completion toast marks the end of the download, after which the article and its
        // second picture are on disk.
        idleUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PAGE.isFile());
        assertTrue(new File(PAGE.getParentFile(), "2.png").isFile());
        View row = resources.getChildAt(0);
        // The row's state shows the update time that the server gave for the resource.
        assertTrue(((TextView) row.findViewById(R.id.offline_item_state)).getText().toString().contains("2026-12-02 18:00"));

        resources.performItemClick(row, 0, 0);
        OfflineInfolist infolist = next(mine, OfflineInfolist.class);
        ListView articles = rows(infolist, R.id.offline_list);
        // The list fills asynchronously, so the test waits for both articles before tapping one.
        idleUntil(() -> articles.getAdapter() != null && count(articles) == 2);
        // the newest first
        articles.performItemClick(null, articles.getHeaderViewsCount() + 1, 0);
        // Clicking da in a settings screen keeps the large article size, which the page then
        // carries as GOL_ARTICALTEXT_L_FONTSIZE.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.da).performClick();
        OfflineSingleContent content = next(infolist, OfflineSingleContent.class);
        WebView page = (WebView) content.findViewById(R.id.content_webview);
        ShadowWebView shadow = shadowOf(page);
        idleUntil(() -> shadow.getLastLoadDataWithBaseURL() != null);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("软件博览会开幕"));
        // The base URL is the article's folder, so its relative picture paths load from the
        // download.
        assertEquals("file://" + PAGE.getParent() + "/", shadow.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("font-size:" + BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE));

        content.findViewById(R.id.content_oritext).performClick();
        OfflineWebview original = next(content, OfflineWebview.class);
        // The original link opens the article's online address, not the downloaded file.
        assertEquals("http://service.fair.example/jmportal/info/1001.html",
                shadowOf((WebView) original.findViewById(R.id.content_webview)).getLastLoadedUrl());

        // the page's second picture tapped
        String pics = "file://" + PAGE.getParent() + "/1.png,file://" + PAGE.getParent() + "/2.png";
        ((OfflineWebViewInterfaceMethods) shadow.getJavascriptInterface("offline")).getUrl(pics, "2", "1");
        // Two pictures with the second tapped: the label counts from 1 ("2/2") and the pager from
        // 0 (item 1).
        OfflinePhoto photo = next(content, OfflinePhoto.class);
        assertEquals("2/2", ((TextView) photo.findViewById(R.id.picture_count)).getText().toString());
        assertEquals(1, ((ViewPager) photo.findViewById(R.id.picture_viewPager)).getCurrentItem());

        // the size: the kept one marked, the one chosen shown; the article to the share sheet
        assertTrue(content.findViewById(R.id.font_set).isShown() && content.findViewById(R.id.content_share).isShown());
        // The pause keeps the font click from falling within 300 ms of an earlier bound click.
        pause();
        content.findViewById(R.id.font_set).performClick();
        AlertDialog font = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 is the kept large size; item 0 confirmed reloads the article with the small size.
        assertEquals(2, font.getListView().getCheckedItemPosition());
        font.getListView().performItemClick(null, 0, 0);
        font.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadow.getLastLoadDataWithBaseURL().data.contains("font-size:" + BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE));
        content.findViewById(R.id.content_share).performClick();
        // Sharing starts a chooser whose inner intent carries the title, a space and the online
        // address.
        Intent send = shadowOf(content).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("软件博览会开幕 http://service.fair.example/jmportal/info/1001.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void wifiOnlyStopsADownloadOffWifiClearingRemovesTheDownloads() {
        // Mobile network with wifi-only on, so the download below stops with a toast and sends no
        // update request.
        network(ConnectivityManager.TYPE_MOBILE);
        OfflineMyList mine = Robolectric.buildActivity(OfflineMyList.class).setup().get();
        idleUntil(() -> mine.findViewById(R.id.my_offline_progressbar).getVisibility() == View.GONE);
        choose(mine, false);
        mine.findViewById(R.id.updatedownload).performClick();
        assertEquals(mine.getString(R.string.offline_wifi_only), ShadowToast.getTextOfLatestToast());
        assertFalse(server.received.contains("/jmportal/interfaces/offlineupdate.do"));

        // wifi-only off: it downloads
        choose(mine, true);
        ListView resources = rows(mine, R.id.my_offline_info_list);
        // The second choose call toggled the resource off as well as switching wifi-only, so the
        // list is empty until the next call.
        assertEquals(0, count(resources));
        choose(mine, false);
        mine.findViewById(R.id.updatedownload).performClick();
        idleUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PAGE.isFile());

        mine.findViewById(R.id.top_offline_set).performClick();
        mine.findViewById(R.id.download_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PAGE.exists());
        // After clearing, the row falls back to the not-downloaded state and the article file is
        // gone.
        assertEquals(mine.getString(R.string.offline_not_downloaded),
                ((TextView) resources.getChildAt(0).findViewById(R.id.offline_item_state)).getText().toString());

        // a caller's own handler hears the clearing, and its timer is stopped
        List<Integer> heard = new ArrayList<>();
        Timer timer = new Timer();
        // clearResDownload sends CLEARED to the caller's handler and cancels the timer, so
        // scheduling on it afterwards throws IllegalStateException, as a cancelled java.util.Timer
        // does.
        new OfflineDownloadService(mine, null).clearResDownload(timer, mine,
                new Handler(Looper.getMainLooper(), message -> heard.add(message.what)));
        idleUntil(() -> heard.contains(OfflineDownloadService.CLEARED));
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
