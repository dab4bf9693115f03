/*
 * Drives the search screen against the test server's data. Hot words fill a grid, a search fills
 * the result list and adds the word to a history list, and result rows open web pages. search()
 * fires the IME search action from the search box, and endLine() reads the last row of the
 * results, where the list's status text appears. The tests cover clearing history, a blank word, a
 * word with no results, a second page appended to the first, and a word that jumps straight to a
 * page.
 */
package com.eldero.android.product.base.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.search.activity.SearchInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends ContentTest {

    private static void search(SearchInfoActivity screen, String word) {
        EditText box = (EditText) screen.findViewById(R.id.search_et);
        box.setText(word);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor listener the way the
        // keyboard's search key does, so no button is involved.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String endLine(ListView list) {
        return ((TextView) lastRow(list)).getText().toString();
    }

    @Test
    public void hotWordsHistoryAndResultsThatOpenTheirItems() {
        SearchInfoActivity screen = start(SearchInfoActivity.class, new Intent());
        GridView hot = (GridView) screen.findViewById(R.id.history_gridview);
        // The grid's adapter can still be null here, so the condition checks for it before
        // counting the three hot words.
        idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 3);
        // a hot word is searched as if typed
        hot.performItemClick(null, 0, 0);
        ListView results = (ListView) screen.findViewById(R.id.list);
        ListView history = (ListView) screen.findViewById(R.id.history_list);
        // One search of a hot word gives three result rows and a single history entry holding that
        // word.
        idleUntil(() -> rows(results) == 3 && history.getAdapter() != null && history.getAdapter().getCount() == 1);
        assertEquals("人工智能", ((TextView) history.getAdapter().getView(0, null, history)).getText().toString());

        // Position 1 is the second result, and it must open its page through an ACTION_VIEW intent
        // rather than an in-app screen.
        results.performItemClick(null, 1, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("http://service.fair.example/jmportal/h5/info"));

        screen.findViewById(R.id.clearhistory).performClick();
        idleUntil(() -> history.getAdapter().getCount() == 0);
    }

    @Test
    public void aBlankWordTwoWordsNothingFoundTwoPagesAndAJumpWord() {
        SearchInfoActivity screen = start(SearchInfoActivity.class, new Intent());
        // A word of spaces only is refused with a toast before any request, so the toast is
        // checked without waiting.
        search(screen, "  ");
        assertEquals("关键字", ShadowToast.getTextOfLatestToast());

        ListView results = (ListView) screen.findViewById(R.id.list);
        search(screen, "人工智能");
        idleUntil(() -> rows(results) == 3);
        // a second word shows its own rows, from its first page
        search(screen, "展会");
        idleUntil(() -> rows(results) == 2);
        assertEquals("展会交通指南", ((TextView) results.getChildAt(1).findViewById(R.id.infolist_row_title)).getText().toString());
        search(screen, "没有这个词");
        idleUntil(() -> "暂无数据".equals(endLine(results)));

        // a word with two pages: the second is added to the first, then the list ends
        JsonArray column = server.data().getAsJsonObject("infolist").getAsJsonArray("2001");
        for (int i = 0; i < 12; i++) {
            JsonObject item = column.get(0).getAsJsonObject().deepCopy();
            item.addProperty("infoId", "93" + i);
            item.addProperty("infotitle", "翻页 " + i);
            column.add(item);
        }
        search(screen, "翻页");
        // Pages hold ten rows. Of the 12 added matches the first answer shows 10, the tap on the
        // end line adds the other 2, and a further tap only shows the end-of-list text.
        idleUntil(() -> rows(results) == 10);
        tapEnd(results);
        idleUntil(() -> rows(results) == 12);
        tapEnd(results);
        assertEquals("已到最底部", endLine(results));

        // The jump word finishes the screen it is searched in, so it gets a screen of its own.
        SearchInfoActivity jumping = start(SearchInfoActivity.class, new Intent());
        search(jumping, "展馆地图");
        idleUntil(jumping::isFinishing);
        assertEquals("http://service.fair.example/jmportal/h5/map.html", shadowOf(jumping).getNextStartedActivity().getDataString());
    }
}
