/*
 * Drives IndexFramePresenter directly with a recording view. getChannelsList reads the stored
 * channels table, and requestChannelsList fetches channels from the server, stores them and shows
 * them as an update. Shown records the latest list, whether it came as an update, and every toast.
 * attachView can be called again on the same presenter to swap in a fresh recorder.
 */
package com.eldero.android.product.base.indexFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameContract;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFramePresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xutils.x;

/**
 * The channels: the "channels" table first, then the server's, which replace the table's.
 */
public class IndexFramePresenterTest extends ServerTest {

    /** What the presenter shows. */
    private static final class Shown implements IndexFrameContract.View {
        /**
         * Toasts are kept in order of arrival; channels and fromServer hold only the latest
         * showChannelsList call.
         */
        final List<String> toasts = new ArrayList<>();
        List<IndexFrameEntity.ChannelsBean> channels;
        boolean fromServer;

        @Override
        public void showChannelsList(List<IndexFrameEntity.ChannelsBean> list, boolean isUpdate) {
            channels = list;
            fromServer = isUpdate;
        }

        @Override
        public void showToast(String toast) {
            toasts.add(toast);
        }

        @Override
        public void setPresenter() {
        }
    }

    @Test
    public void anEmptyTableSaysSoThenTheServersChannelsAreStoredAndShown() throws Exception {
        // xUtils keeps the first test's application, and its database, for the whole run
        x.getDb(MyApplication.daoConfig).delete(IndexFrameEntity.ChannelsBean.class);
        Shown view = new Shown();
        IndexFramePresenter presenter = new IndexFramePresenter();
        presenter.attachView(view);

        // With the table emptied, the stored read shows no list and toasts instead, synchronously.
        presenter.getChannelsList();
        assertEquals(List.of("当前无栏目请求数据"), view.toasts);

        presenter.requestChannelsList();
        // The server reply arrives through the looper, so the test polls until a list is shown.
        idleUntil(() -> view.channels != null);
        assertTrue(view.fromServer);
        assertEquals(12, view.channels.size());
        assertEquals("资讯", view.channels.get(0).getName());

        Shown later = new Shown();
        // A second recorder sees the 12 channels the request stored: shown as not an update, with
        // no toast.
        presenter.attachView(later);
        presenter.getChannelsList();
        assertFalse(later.fromServer);
        assertEquals(12, later.channels.size());
        assertTrue(later.toasts.isEmpty());
    }

    @Test
    public void aFailedRequestSaysThereAreNoChannels() {
        // With the server stopped, the request fails and the view gets the same toast as an empty
        // table gives.
        server.stop();
        Shown view = new Shown();
        IndexFramePresenter presenter = new IndexFramePresenter();
        presenter.attachView(view);
        presenter.requestChannelsList();
        idleUntil(() -> !view.toasts.isEmpty());
        assertEquals("当前无栏目请求数据", view.toasts.get(0));
    }
}
