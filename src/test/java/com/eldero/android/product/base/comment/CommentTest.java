/*
 * Opens CommentActivity for several info ids served by the test data and checks paging, praise,
 * writing and the failure paths. praise binds a fresh row view from the list's adapter, so its
 * text is what the adapter holds now. serverComment reads the server's own data, which shows what
 * the app's requests changed there. After tapEnd, the first list grows from 10 to 12 rows.
 */
package com.eldero.android.product.base.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.comment.activity.CommentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentTest extends ContentTest {

    private static CommentActivity comments(String infoid) {
        // Every test passes the same two further arguments, "2001" and "1", with only the info id
        // varying.
        return start(CommentActivity.class, intentOf(c -> CommentActivity.intent(c, infoid, "2001", "1")));
    }

    private static TextView praise(ListView list, int row) {
        // The row index counts content rows; adding the header count gives the adapter position.
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list).findViewById(R.id.comment_item_praise);
    }

    private JsonObject serverComment(String infoid, int index) {
        // Reads the live server data, so it reflects every request the app has made; an info id
        // with no comments there gives a NullPointerException.
        return server.data().getAsJsonObject("comments").getAsJsonArray(infoid).get(index).getAsJsonObject();
    }

    @Test
    public void commentsPageAPraiseCountsOnceAndAWrittenOneComesFirst() {
        CommentActivity screen = comments("2101");
        ListView list = (ListView) screen.findViewById(R.id.comment_list);
        idleUntil(() -> rows(list) == 10);
        tapEnd(list);
        idleUntil(() -> rows(list) == 12);

        // the first comment is praised: one more, and a second tap asks nothing
        String more = String.valueOf(serverComment("2101", 0).get("goodnum").getAsInt() + 1);
        praise(list, 0).performClick();
        idleUntil(() -> more.equals(praise(list, 0).getText().toString()));
        assertEquals("1", serverComment("2101", 0).get("isgood").getAsString());
        // The second tap leaves the server's goodnum at the already raised value, so no second
        // praise is counted.
        praise(list, 0).performClick();
        assertEquals(more, serverComment("2101", 0).get("goodnum").getAsString());

        screen.findViewById(R.id.comment_write).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.comment_dialog_edit).setText("期待明年");
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_dialog_submit).performClick();
        // Submitting reloads the first page of 10 rows with the new comment at adapter position 1.
        idleUntil(() -> rows(list) == 10 && "期待明年".equals(((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.comment_item_content)).getText().toString()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCommentsAClosedItemAndAFailedPraiseSaySo() {
        CommentActivity screen = comments("2102");
        // With no comments, the screen shows both this toast and the no-data view.
        idleUntil(() -> "没有评论，快来抢沙发".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.comment_nodata).getVisibility());

        CommentActivity closed = comments("2103");
        idleUntil(() -> closed.findViewById(R.id.comment_nodata).getVisibility() == View.VISIBLE);
        // Writing to 2103, which also shows no comments, fails with the 评论失败 toast.
        closed.findViewById(R.id.comment_write).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.comment_dialog_edit).setText("好");
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_dialog_submit).performClick();
        idleUntil(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()));

        // a comment the server no longer has: its praise fails
        CommentActivity photo = comments("2104");
        ListView list = (ListView) photo.findViewById(R.id.comment_list);
        idleUntil(() -> rows(list) == 1);
        // The comments for 2104 are removed from the server after the row is shown, so the praise
        // request fails.
        server.data().getAsJsonObject("comments").remove("2104");
        praise(list, 0).performClick();
        idleUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed praise leaves the shown count at 0.
        assertTrue("0".equals(praise(list, 0).getText().toString()));
    }
}
