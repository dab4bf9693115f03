/*
 * Drives the exhibitor search screen, opened with a hint the way its caller opens it. The tests
 * cover typed searches, tapping hot words, the saved history and the toasts for empty, emoji and
 * no-result input. Each search sets the box text and fires the keyboard's action, then waits for
 * the result list to reach the row count the server's data gives. Opening fresh screens shows the
 * history is kept across screen instances until the clear button empties it.
 */
package com.eldero.android.product.softexpo.function.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoExhibitorSearchActivity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoStayExhibitorDetailActivity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewExhibitorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SoftExpoExhibitorSearchActivityTest extends ExhibitorTest {

    /**
     * The lambda builds the intent with the screen's own intentActivity factory and a hint, as a
     * caller would.
     */
    private static SoftExpoExhibitorSearchActivity start() {
        return open(SoftExpoExhibitorSearchActivity.class, caller -> SoftExpoExhibitorSearchActivity.intentActivity(caller, "人工智能"));
    }

    private static void search(SoftExpoExhibitorSearchActivity screen, String word) {
        EditText box = screen.findViewById(R.id.et_search_zs);
        box.setText(word);
        // The search is triggered by the editor action, not by a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void typingANameSearchesAndAResultOpensTheExhibitorsPage() {
        SoftExpoExhibitorSearchActivity screen = start();
        ListView results = screen.findViewById(R.id.infolist);
        search(screen, "软件");
        idleUntil(() -> rows(results) == 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_search_list).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_hot_history).getVisibility());

        // Position 1 is the first result, since rows() counts header views separately from the
        // data rows.
        results.performItemClick(null, 1, 0);
        // The result opens the staying-detail screen, which in turn starts the web page, so
        // handsOn replays that hop to check the page's extras.
        Intent page = handsOn(SoftExpoStayExhibitorDetailActivity.class,
                shadowOf(screen).getNextStartedActivity());
        assertEquals(SoftExpoWebviewExhibitorActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BaseConfig.ZS_ARTICLE + "2001", page.getStringExtra("url"));
        assertEquals("2001", page.getStringExtra("infoid"));
    }

    @Test
    public void hotWordsAndHistoryShowAndSearchAgainAndClearEmptiesTheHistory() {
        SoftExpoExhibitorSearchActivity screen = start();
        GridView hot = screen.findViewById(R.id.hot_search_grid);
        idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 3);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_search_history).getVisibility());
        int ai = 0;
        // The loop finds the hot word's index instead of assuming its position in the grid.
        while (!"人工智能".equals(((SoftExpoSearchHotEntity) hot.getAdapter().getItem(ai)).getKey())) {
            ai++;
        }
        hot.performItemClick(null, ai, 0);
        ListView results = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(results) == 2);

        // A fresh screen reads the history back, so the word tapped above shows as its single
        // entry.
        SoftExpoExhibitorSearchActivity again = start();
        ListView history = again.findViewById(R.id.history_list);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        ListView againResults = again.findViewById(R.id.infolist);
        idleUntil(() -> rows(againResults) == 2);

        again.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(0, history.getAdapter().getCount());
        // A third screen confirms the clearing was kept, not just removed from the open screen's
        // adapter.
        assertEquals(View.GONE, start().findViewById(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void emptyBoxEmojiTwoWordsNoMorePagesAndNoResultSaySo() {
        SoftExpoExhibitorSearchActivity screen = start();
        EditText box = screen.findViewById(R.id.et_search_zs);
        // Both the search and the done actions must show the empty-box prompt. The toast is reset
        // between them so the second check cannot pass on the first one's toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());

        // The surrogate pair makes an emoji, which the screen rejects with a toast instead of
        // searching.
        box.setText("软件\uD83D\uDE00");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("无法正确输入。请调整您的输入法", ShadowToast.getTextOfLatestToast());

        ListView results = screen.findViewById(R.id.infolist);
        search(screen, "软件");
        idleUntil(() -> rows(results) == 4);
        // after the empty search, a second word's rows show
        search(screen, "公司");
        idleUntil(() -> rows(results) == 10);
        assertTrue(results.isShown());
        // Tapping the end row asks for another page. The toast and the unchanged 10 rows show
        // there was none.
        tapEnd(results);
        idleUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, rows(results));

        search(screen, "没有这家");
        // With no match, the test waits for rl_right_btn01 to become visible and then expects an
        // empty list.
        idleUntil(() -> screen.findViewById(R.id.rl_right_btn01).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(results));
    }
}
