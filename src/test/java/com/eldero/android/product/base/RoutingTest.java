/*
 * Checks routing in two places. FragmentFactory.getFromIndexFrame maps each channel of the
 * server's seed to its fragment class. ListIntentMethod.intentActivity starts the screen for an
 * item's infoType. The channel list is parsed from the seed the test server holds, so the expected
 * list must follow that seed's order. The item tests run on a plain Activity and read each started
 * intent back. opened spaces taps apart in main-looper time because a tap that follows another too
 * quickly is dropped.
 */
package com.eldero.android.product.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.fragment.ProductMineFragment;
import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.column.fragment.ColumnLevelFragment;
import com.eldero.android.product.base.column.fragment.ColumnMultiFragment;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.columnwithinfo.fragment.CardInfoListFragment;
import com.eldero.android.product.base.columnwithinfo.fragment.ColumnInfoListFragment;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.infolist.fragment.InfoListBannerFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListStaggeredFragment;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.jssdk.CordovaNoTitleFragment;
import com.eldero.android.product.base.light.fragment.LightListFragment;
import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;
import com.eldero.android.product.base.singleinfo.fragment.SingleInfoFragment;
import com.eldero.android.product.base.traffic.lbsMap.LBSMapActivity;
import com.eldero.android.product.base.traffic.lbsStreet.LBSStreetActivity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * FragmentFactory gives each channel of the seed its fragment; ListIntentMethod opens an item by
 * its infoType.
 */
public class RoutingTest extends ServerTest {

    @Test
    public void eachChannelOfTheSeedGetsItsFragment() {
        // The seed's channels under key 1 of portalChannels, parsed with Gson into the same entity
        // the app reads.
        List<IndexFrameEntity.ChannelsBean> channels = new Gson().fromJson(
                server.data().getAsJsonObject("portalChannels").get("1"), IndexFrameEntity.class).getChannels();
        // One fragment class per seed channel, in seed order; the loop index pairs them.
        List<Class<?>> expected = Arrays.asList(ColumnScrollFragment.class, ColumnLevelFragment.class,
                ColumnInfoListFragment.class, CardInfoListFragment.class, CordovaNoTitleFragment.class,
                LightListFragment.class, InfoListFragment.class, InfoListBannerFragment.class, SingleInfoFragment.class,
                InfoListStaggeredFragment.class, ColumnMultiFragment.class, ProductMineFragment.class);
        // The loop runs over the seed's channels, so a seed with more channels than listed here
        // would throw on expected.get.
        for (int i = 0; i < channels.size(); i++) {
            // The channel name is the assertion message, so a failure names the channel.
            assertEquals(channels.get(i).getName(), expected.get(i), FragmentFactory.getFromIndexFrame(channels.get(i)).getClass());
        }
        // The fifth channel (index 4), the web fragment, receives its url as the webviewurl
        // argument.
        assertEquals("http://service.fair.example/jmportal/h5/portal.html",
                FragmentFactory.getFromIndexFrame(channels.get(4)).getArguments().getString("webviewurl"));
    }

    @Test
    public void aChannelWithoutTypeOrWithAWordForIssearchThrows() {
        IndexFrameEntity.ChannelsBean channel = new IndexFrameEntity.ChannelsBean();
        channel.setId("1");
        // A channel with only an id set makes getFromIndexFrame throw NullPointerException.
        assertThrows(NullPointerException.class, () -> FragmentFactory.getFromIndexFrame(channel));
        channel.setType("1");
        channel.setIssearch("yes");
        // A non-numeric issearch ends in NumberFormatException.
        assertThrows(NumberFormatException.class, () -> FragmentFactory.getFromIndexFrame(channel));
    }

    /**
     * Builds an item with only the fields routing reads: type, title, url, point type and location
     * for map items, and the topic id and name.
     */
    private static InfoListEntity.InfoEntity item(String infoType, String poitype, String location) {
        InfoListEntity.InfoEntity entity = new InfoListEntity.InfoEntity();
        entity.setInfoType(infoType);
        entity.setInfotitle("展会新闻");
        entity.setUrl("http://service.fair.example/jmportal/h5/info9111.html");
        entity.setPoitype(poitype);
        entity.setPoiLocation(location);
        entity.setZtid("351");
        entity.setZname("会议快讯");
        return entity;
    }

    /** The screen a tap opens, taps apart by more than the double-tap time. */
    private static Intent opened(Activity activity, InfoListEntity.InfoEntity entity) {
        // One second of idle time runs before each tap, so no tap is taken as a quick repeat of
        // the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListIntentMethod.intentActivity(activity, entity, "list");
        // getNextStartedActivity consumes the intent, so each call sees only this tap's screen, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anItemOpensByItsTypeAndASecondQuickTapIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Types 4, 5 and 6 open the picture browser, the web page screen and the article screen.
        assertEquals(PhotoBrowseActivity.class.getName(), opened(activity, item("4", "", "")).getComponent().getClassName());
        assertEquals(SoftExpoWebviewActivity.class.getName(), opened(activity, item("5", "", "")).getComponent().getClassName());
        assertEquals(ArticleActivity.class.getName(), opened(activity, item("6", "", "")).getComponent().getClassName());
        // Type 7 is a map point: point type 3 opens the street view and point type 1 opens the
        // map.
        assertEquals(LBSStreetActivity.class.getName(), opened(activity, item("7", "3", "32.04,118.78")).getComponent().getClassName());
        assertEquals(LBSMapActivity.class.getName(), opened(activity, item("7", "1", "32.04,118.78")).getComponent().getClassName());
        // Type 8 opens a topic wrapped in WrapFragmentActivity with TYPE 2; type 9 uses the same
        // wrapper with TYPE 1.
        Intent topic = opened(activity, item("8", "", ""));
        assertEquals(WrapFragmentActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(2, topic.getBundleExtra(WrapFragmentActivity.BUNDLE_ZT).getInt(WrapFragmentActivity.TYPE));
        assertEquals(1, opened(activity, item("9", "", "")).getBundleExtra(WrapFragmentActivity.BUNDLE_ZT).getInt(WrapFragmentActivity.TYPE));
        // Type 1 opens an article, as type 6 does.
        assertEquals(ArticleActivity.class.getName(), opened(activity, item("1", "", "")).getComponent().getClassName());

        // a location without a comma opens nothing
        assertNull(opened(activity, item("7", "3", "32.04")));
        // a second tap right after the first is dropped
        assertTrue(opened(activity, item("6", "", "")) != null);
        // Called directly with no idle time after the tap just above, so it counts as a quick
        // second tap and nothing starts.
        ListIntentMethod.intentActivity(activity, item("6", "", ""), "list");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
