/*
 * Covers the feedback screen. Its list loads suggestions from the server ten at a time and loads
 * more at the end. The submit button validates, counts and sends new feedback. With the server
 * gone, both loading and submitting report a network toast. rows and row read the list through its
 * adapter while skipping the header and footer views placed around the data.
 */
package com.eldero.android.product.application;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.activity.OpinionActivity;
import com.eldero.android.product.application.mvp.OpinionEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OpinionActivityTest extends ServerTest {

    /**
     * Header and footer views are counted by the adapter, so they are subtracted. For example, 12
     * adapter entries with one header and one footer give 10 rows.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Offsets by the header count so that index 0 is the first data row.
     */
    private static OpinionEntity row(ListView list, int i) {
        return (OpinionEntity) list.getAdapter().getItem(list.getHeaderViewsCount() + i);
    }

    @Test
    public void listsTheFeedbackPagesAndSubmitsNewFeedback() {
        OpinionActivity screen = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        SingleLayoutListView list = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list) == 10);
        assertEquals("展馆地图希望能离线查看", row(list, 0).getFeedContent());
        // load more: the 11th suggestion (the seed's one message, classify 2, is not among them)
        tapEnd(list);
        idleUntil(() -> rows(list) == 11);

        EditText opinion = screen.findViewById(R.id.et_opinion);
        // Submitting with an empty field is refused with a toast.
        screen.findViewById(R.id.rl_right_btn03).performClick();
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        opinion.setText("希望增加导航");
        // The counter shows the characters typed against the 200 limit; the six characters just
        // set give 6/200.
        assertEquals("6/200", ((TextView) screen.findViewById(R.id.tv_opinionsize)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_contact)).setText("13800138000");
        screen.findViewById(R.id.rl_right_btn03).performClick();
        // A successful submit reloads the first page, so the list is back to 10 rows with the new
        // entry first.
        idleUntil(() -> "恭喜您，提交成功".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 10);
        // The saved content comes back with the contact appended after the text.
        assertEquals("希望增加导航（联系方式：13800138000）", row(list, 0).getFeedContent());
        // The input field is emptied after a successful submit.
        assertEquals("", opinion.getText().toString());
    }

    @Test
    public void aNetworkErrorSaysSo() {
        server.stop();
        // With the server stopped, HTTP is routed through a local proxy on port 9 so that every
        // request fails and the screen takes its error path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        OpinionActivity screen = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        idleUntil(() -> "加载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // A failed first load leaves the list with no data rows.
        assertEquals(0, rows(screen.findViewById(R.id.infolist)));
        ((EditText) screen.findViewById(R.id.et_opinion)).setText("好");
        screen.findViewById(R.id.rl_right_btn03).performClick();
        idleUntil(() -> "提交失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
