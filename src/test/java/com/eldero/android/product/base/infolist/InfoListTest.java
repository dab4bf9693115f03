/*
 * Drives the info-list screens end to end under Robolectric. Each test hosts a fragment, waits for
 * the fake server's pages to reach its list, then taps rows, the foot row, the reload button or
 * the banner, and checks which screen the app starts next. The fake server's data is a JSON tree
 * that tests edit in place before a refresh or reload, so the next request sees the change.
 * opened() is the shared check that a tap started ArticleActivity, and it returns the entity that
 * tap carried. Each tap that should open something is preceded by waitTap().
 */
package com.eldero.android.product.base.infolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.platform.thirdgit.waterfall.WaterfallListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.infolist.fragment.InfoListBannerFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListStaggeredFragment;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.base.search.activity.SearchInfoActivity;
import com.eldero.android.product.base.singleinfo.fragment.SingleInfoFragment;
import com.eldero.android.product.constant.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xutils.x;

/**
 * host, idleUntil, rows, tapEnd, lastRow, page, item, waitTap and server are not declared here;
 * they are inherited from ContentTest.
 */
public class InfoListTest extends ContentTest {

    /**
     * Returns the entity carried under the "INFO_ENTITY" extra by the next started activity, or
     * null when nothing was started. A started activity other than ArticleActivity fails the test.
     * Robolectric removes the intent from its queue once read, so a second call for the same tap
     * gives null.
     */
    private static InfoListEntity.InfoEntity opened(FragmentActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("INFO_ENTITY");
    }

    @Test
    public void theArticleListPagesRefreshesOpensItemsAndTheSearch() throws Exception {
        // Hosts the list for column 2001 with the article type. The first load fills 10 rows, and
        // loading at the end of the list adds 2 more, for 12.
        FragmentActivity screen = host(InfoListFragment.newInstance("2001", Constant.COMMONTYPE_ART, 1));
        ListView list = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list) == 10);
        tapEnd(list);
        idleUntil(() -> rows(list) == 12);

        // a refresh that brings a new item says so
        JsonObject news = server.data().getAsJsonObject("infolist").getAsJsonArray("2001").get(0).deepCopy().getAsJsonObject();
        // Copies the first item of column 2001 and gives it an id the list has not seen. Setting
        // it at index 9 replaces an existing item, so the refreshed page holds exactly one new id.
        // That is why the prompt text asserted below reports a count of one.
        news.addProperty("infoId", "2199");
        server.data().getAsJsonObject("infolist").getAsJsonArray("2001").set(9, news);
        ((com.eldero.android.platform.widget.SingleLayoutListView) list).pull2RefreshManually();
        TextView prompt = screen.findViewById(R.id.list_topmessage);
        idleUntil(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals("为您更新了1条内容", prompt.getText().toString());

        // Position 1 is expected to open item 2101. The immediate second tap below must start
        // nothing.
        waitTap();
        list.performItemClick(null, 1, 0);
        assertEquals("2101", opened(screen).getInfoId());
        // a second tap at once is dropped
        list.performItemClick(null, 2, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The search bar starts SearchInfoActivity; only the class name of the started intent is
        // checked.
        screen.findViewById(R.id.search_rl).performClick();
        assertEquals(SearchInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshShowsTheErrorViewAndAFailedPageLoadsAgain() {
        // Column 2999 is absent from the server data, so the first load fails. The network error
        // view then shows and the search bar stays gone.
        FragmentActivity screen = host(InfoListFragment.newInstance("2999", Constant.COMMONTYPE_ART, 0));
        View bad = screen.findViewById(R.id.ll_net_bad);
        idleUntil(() -> bad.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.search_rl).getVisibility());

        // Serves column 2001's items under 2999 too, so pressing reload now succeeds with the same
        // 10 rows and then 12.
        server.data().getAsJsonObject("infolist").add("2999", server.data().getAsJsonObject("infolist").get("2001"));
        screen.findViewById(R.id.btn_reload).performClick();
        ListView list = screen.findViewById(R.id.infolist);
        // Waits on the row count and the error view together, so the test does not go on with one
        // of them still pending.
        idleUntil(() -> rows(list) == 10 && bad.getVisibility() == View.GONE);
        tapEnd(list);
        idleUntil(() -> rows(list) == 12);
        // page 3 is empty: a failure, and the list may load again
        tapEnd(list);
        // After the failed third page, the last row shows the load-more text again and the count
        // stays at 12. Nothing was added, and the foot row takes another tap.
        idleUntil(() -> "点击加载更多".equals(((TextView) lastRow(list)).getText().toString()));
        assertEquals(12, rows(list));
    }

    @Test
    public void theBannerListAndTheTwoColumnListOpenTheirItems() throws Exception {
        // Hosts the banner fragment with two column ids. The pager must reach 2 pages and the list
        // 10 rows before anything is checked.
        FragmentActivity screen = host(InfoListBannerFragment.newInstance("2001", "2002", 0));
        ViewPager banner = screen.findViewById(R.id.infolist_banner_vp);
        ListView list = screen.findViewById(R.id.infolist);
        idleUntil(() -> banner.getAdapter().getCount() == 2 && rows(list) == 10);
        assertEquals("博览会掠影", ((TextView) screen.findViewById(R.id.infolist_banner_title)).getText().toString());
        // Moving the pager to page 1 changes the title text under it at once, with no idling in
        // between.
        banner.setCurrentItem(1);
        assertEquals("展馆导览", ((TextView) screen.findViewById(R.id.infolist_banner_title)).getText().toString());
        waitTap();
        // Clicks the pager's last child view, and the expected id 2202 ties that view to the
        // second banner item.
        banner.getChildAt(banner.getChildCount() - 1).performClick();
        assertEquals("2202", opened(screen).getInfoId());

        // With type "5", the same fragment builds rows that hold title2, button2 and itemview2
        // views, and rows(cards) reaches 2.
        screen = host(InfoListFragment.newInstance("2003", "5", 0));
        ListView cards = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(cards) == 2);
        // Builds row 1 straight from the adapter instead of finding it on screen, so its views can
        // be read and clicked whether or not the list has laid it out.
        View row = cards.getAdapter().getView(1, null, cards);
        assertEquals("观展预约", ((TextView) row.findViewById(R.id.title2)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.button2).getVisibility());
        waitTap();
        // The click goes to the itemview2 view inside the row, not to the list, and opens item
        // 2302.
        row.findViewById(R.id.itemview2).performClick();
        assertEquals("2302", opened(screen).getInfoId());
    }

    @Test
    public void theTwoColumnListOpensTheTappedItemAndLoadsAgainAfterAFailedPage() throws Exception {
        // The two-column fragment for column 2001 uses a WaterfallListView. Its adapter count
        // reaches 10 after the first load, the same as the plain list.
        FragmentActivity screen = host(InfoListStaggeredFragment.newInstance("2001", 0));
        WaterfallListView list = screen.findViewById(R.id.waterfall_list);
        idleUntil(() -> list.getAdapter().getCount() == 10);
        // the first item's position counts the pull row above it
        waitTap();
        list.performItemClick(null, 1, 0);
        assertEquals("2101", opened(screen).getInfoId());

        // The foot row is the parent of the tips text. Clicking it requests the next page and
        // takes the count from 10 to 12.
        TextView tips = screen.findViewById(R.id.waterfall_footer_tips);
        ((View) tips.getParent()).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 12);
        // page 3 is empty: a failure, and the foot row offers the page again
        ((View) tips.getParent()).performClick();
        // The loading text is set as soon as the foot row is clicked, before the failed request
        // returns.
        assertEquals("正在加载...", tips.getText().toString());
        idleUntil(() -> "点击加载更多".equals(tips.getText().toString()));
        // The foot row stays visible after the failure, so the same page can be requested again.
        assertEquals(View.VISIBLE, ((View) tips.getParent()).getVisibility());
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void theSinglePageShowsTheColumnsPage() {
        // Column 2004 is a single page. The test waits until page(screen) gives its HTML, then
        // checks that it holds both the heading and the body text.
        FragmentActivity screen = host(SingleInfoFragment.newInstance("2004"));
        idleUntil(() -> page(screen) != null);
        assertTrue(page(screen).contains("<h2>关于博览会</h2>") && page(screen).contains("博览会每年五月举办。"));

        // Column 2998 gives no page, so the no-data view becomes visible with its empty-data
        // message.
        FragmentActivity none = host(SingleInfoFragment.newInstance("2998"));
        TextView nodata = none.findViewById(R.id.nodata_tv);
        idleUntil(() -> nodata.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", nodata.getText().toString());
    }

    @Test
    public void aListOfType3OfflineGivesTheTablesFirstPage() throws Exception {
        // Saves an item of type "3" under resource 2500 into the app's xUtils database before any
        // request. It is the stored copy the model falls back to.
        InfoListEntity.InfoEntity kept = item("2501", "离线信息", "3");
        kept.setResourceId("2500");
        x.getDb(com.eldero.android.product.application.MyApplication.daoConfig).save(kept);
        // an address the server does not answer: the request fails
        List<List<InfoListEntity.InfoEntity>> got = new ArrayList<>();
        // Calls the model directly, with no screen involved. The callback records only successful
        // lists, so the wait ends only if the failed request still hands over a list, built from
        // the saved row.
        new InfoListModel().requestInfoList("http://service.fair.example/jmportal/interfaces/none.do", "3", "u1", "", "2500", 1, 10,
                new InfoListConstract.RequestDataCallback() {
                    @Override public void requestSuccessed(List<InfoListEntity.InfoEntity> infolist) {
                        got.add(infolist);
                    }
                    @Override public void requestFailed(String result) {
                    }
                    @Override public void getNewsNum(String number) {
                    }
                    @Override public void requestDetailSuccess(InfoListEntity.InfoEntity infolist) {
                    }
                });
        idleUntil(() -> !got.isEmpty());
        // The first list delivered begins with the saved item's title.
        assertEquals("离线信息", got.get(0).get(0).getInfotitle());
    }
}
