/*
 * Checks the push message list against the test server. It loads a page of ten, loads two more
 * when the end is reached, and opens a message as an article. The first page is kept on the phone,
 * so a later start still shows it after the server stops answering.
 */
package com.eldero.android.product.base.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.ContentTest;
import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.message.activity.MessageActivity;

import org.junit.Test;

public class MessageTest extends ContentTest {

    @Test
    public void messagesPageOpenAndTheFirstPageStaysOnThePhone() throws Exception {
        MessageActivity screen = start(MessageActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list) == 10);
        // tapEnd asks for the next page. The server has twelve messages, so the list grows from 10
        // to 12 rows.
        tapEnd(list);
        idleUntil(() -> rows(list) == 12);
        waitTap();
        list.performItemClick(null, 12, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("推送消息12", open.<InfoListEntity.InfoEntity>getParcelableExtra("INFO_ENTITY").getInfotitle());

        // the server no longer answers: the messages kept show
        server.data().remove("pushMessages");
        MessageActivity offline = start(MessageActivity.class, new Intent());
        ListView kept = offline.findViewById(R.id.infolist);
        assertEquals(10, rows(kept));
        // Three requests in total: two from the first screen (page one and page two) and one from
        // this start. The rows stay at ten after the failed reply, so the kept page is not
        // cleared.
        idleUntil(() -> server.received.stream().filter(p -> p.endsWith("pushinfolist.do")).count() == 3);
        assertEquals(10, rows(kept));
    }
}
