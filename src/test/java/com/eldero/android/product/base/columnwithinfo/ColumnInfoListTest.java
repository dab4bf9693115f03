/*
 * Opens channels 2 and 3 of the server's portalChannels entry wrapped, waits for their info lists
 * to fill, and checks rows by their adapter position. Every position is shifted by
 * getHeaderViewsCount, because the ListView's adapter counts header rows first. The first test
 * clicks a head row's more control and an item; the second reads each row's view type.
 */
package com.eldero.android.product.base.columnwithinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewActivity;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * A column with its items: a banner of the column's own, then each child column's first items
 * under a head row whose "more" opens the child; or the same as cards.
 */
public class ColumnInfoListTest extends ServerTest {

    /**
     * Parses entry "1" of portalChannels and picks the channel by index; an index past the list
     * throws.
     */
    private WrapFragmentActivity wrapped(int channel) {
        IndexFrameEntity.ChannelsBean bean = new Gson().fromJson(
                server.data().getAsJsonObject("portalChannels").get("1"), IndexFrameEntity.class).getChannels().get(channel);
        return open(WrapFragmentActivity.class, from -> WrapFragmentActivity.intent(from, bean));
    }

    /**
     * When a ListView has header or footer views, this adapter includes them in its counts and
     * positions.
     */
    private static ListAdapter rows(ListView list) {
        return list.getAdapter();
    }

    @Test
    public void aBannerAndEachChildColumnsItemsWithMore() {
        WrapFragmentActivity screen = wrapped(2);
        ListView list = (ListView) screen.findViewById(R.id.infolist);
        // head rows of the list view itself: its pull row and the banner
        idleUntil(() -> rows(list).getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 5);
        ViewPager banner = (ViewPager) screen.findViewById(R.id.column_banner_vp);
        // The banner's pager fills separately from the list, so its two pages are awaited on their
        // own.
        idleUntil(() -> banner.getAdapter().getCount() == 2);
        assertEquals("专题：开幕盛况", ((TextView) screen.findViewById(R.id.column_banner_title)).getText().toString());

        // Adapter position of the first content row; content row k is at first + k.
        int first = list.getHeaderViewsCount();
        // the second child column's head row: its "more" opens that column
        rows(list).getView(first + 3, null, list).findViewById(R.id.infolist_row_more).performClick();
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals("展商新闻", ((ColumnEntity.ResourceEntity) more.getBundleExtra(WrapFragmentActivity.BUNDLE_COLUMN)
                .getParcelable(WrapFragmentActivity.COLUMN_ENTITY)).getResourceName());
        // an item opens by its type ("5": a web page)
        list.performItemClick(rows(list).getView(first + 1, null, list), first + 1, 0);
        // The item's type "5" opens SoftExpoWebviewActivity.
        assertEquals(SoftExpoWebviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardsTakeTheirKindFromTheirPlace() {
        WrapFragmentActivity screen = wrapped(3);
        ListView list = (ListView) screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list).getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 5);
        int first = list.getHeaderViewsCount();
        int[] kinds = new int[5];
        for (int i = 0; i < 5; i++) {
            // Types are read at adapter positions shifted past the headers, so the header rows'
            // own types are not included.
            kinds[i] = rows(list).getItemViewType(first + i);
        }
        // column, large card, card with picture, column, text card
        assertEquals("[3, 0, 1, 3, 2]", java.util.Arrays.toString(kinds));
    }
}
