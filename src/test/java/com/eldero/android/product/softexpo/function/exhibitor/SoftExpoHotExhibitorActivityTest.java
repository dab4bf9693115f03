/*
 * Checks the popular-exhibitor list screen: its title, paging of 10 rows and then 2, the end-row
 * message, pull-to-refresh back to one page, and the detail page a row leads to. It also covers
 * the error view shown when the first page comes back empty, and the reload that fills the list
 * once rows exist again. The server's exhibitors array is swapped out and restored to make the
 * empty and filled cases.
 */
package com.eldero.android.product.softexpo.function.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoExhibitorDetailActivity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoHotExhibitorActivity;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

public class SoftExpoHotExhibitorActivityTest extends ExhibitorTest {

    private static SoftExpoHotExhibitorActivity start() {
        return open(SoftExpoHotExhibitorActivity.class, caller -> SoftExpoHotExhibitorActivity.intentActivity(caller, "人气展商"));
    }

    private static TextView endRow(ListView list) {
        // The last row is the footer, whose text reports the paging state.
        return (TextView) lastRow(list);
    }

    @Test
    public void pagesRefreshesAndARowOpensTheExhibitorsPage() {
        SoftExpoHotExhibitorActivity screen = start();
        assertEquals("人气展商", ((TextView) screen.findViewById(R.id.top_title)).getText().toString());
        SingleLayoutListView list = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list) == 10);
        tapEnd(list);
        // the second page has 2 rows: fewer than 10, so nothing more to load
        idleUntil(() -> rows(list) == 12);
        assertEquals("没有更多数据", endRow(list).getText().toString());
        list.pull2RefreshManually();
        // The refresh replaces the 12 rows with the first page's 10 instead of adding to them.
        idleUntil(() -> rows(list) == 10);

        list.performItemClick(null, 1, 0);
        Intent page = handsOn(SoftExpoExhibitorDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(BaseConfig.ZS_ARTICLE + "2001", page.getStringExtra("url"));
        assertEquals("展商详情", page.getStringExtra("title"));
        assertEquals("2001", page.getStringExtra("infoid"));
    }

    @Test
    public void anEmptyFirstPageShowsTheErrorViewAndReloadAsksAgain() {
        // The original rows are kept so the reload below can restore them; an empty array takes
        // their place meanwhile.
        JsonElement rows = server.data().remove("exhibitors");
        server.data().add("exhibitors", new JsonArray());
        SoftExpoHotExhibitorActivity screen = start();
        View error = screen.findViewById(R.id.ll_net_bad);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);

        server.data().add("exhibitors", rows);
        screen.findViewById(R.id.btn_reload).performClick();
        ListView list = screen.findViewById(R.id.infolist);
        // Both the row count and the visibility are awaited, because the reload must refill the
        // list and also show it again instead of the error view.
        idleUntil(() -> rows(list) == 10 && list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());
    }
}
