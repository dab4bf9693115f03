/*
 * Drives WaterfallListView under Robolectric with synthetic touch events, then checks the header
 * and footer tip texts and which listeners fire, in order. Each test builds a bare activity, sets
 * the list as its content, gives it a six-item adapter and idles the main looper so layout runs
 * before any touch. The first test walks the pull-to-refresh states, a footer load and an item
 * tap; the second shows that an upward drag scrolls the list.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.product.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The waterfall: items in two columns; a pull from the top refreshes, its foot row loads more,
 * a tap is an item's click.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterfallListViewTest {

    /**
     * Six items with heights of 100 + 30 × position, so 100 to 250 px and 1050 px in all, are tall
     * enough for the drag test to scroll.
     */
    private static final class Items extends BaseAdapter {
        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view on every call, with convertView ignored, so each text matches its
            // position.
            TextView view = new TextView(parent.getContext());
            view.setText("item " + position);
            view.setHeight(100 + 30 * position);
            return view;
        }
    }

    /**
     * x stays at 50 and down time equals event time, so the list only sees the action and y.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
    }

    @Test
    public void pullRefreshesTheFootRowLoadsMoreAndATapClicksAnItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaterfallListView list = new WaterfallListView(activity);
        activity.setContentView(list);
        List<String> heard = new ArrayList<>();
        list.setAdapter(new Items());
        list.setOnRefreshListener(() -> heard.add("refresh"));
        list.setOnLoadListener(() -> heard.add("more"));
        list.setOnItemClickListener((parent, view, position, id) -> heard.add("item " + position));
        // Lets posted layout work run before the tips are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView headTips = list.findViewById(R.id.waterfall_head_tips);
        TextView footTips = list.findViewById(R.id.waterfall_footer_tips);
        assertEquals("点击加载更多", footTips.getText().toString());

        touch(list, MotionEvent.ACTION_DOWN, 20);
        // A 20 px pull is still below the release threshold, so the tip asks for a pull.
        touch(list, MotionEvent.ACTION_MOVE, 40);
        assertEquals("下拉刷新", headTips.getText().toString());
        // A pull to 600 passes the threshold, so the tip now says to let go.
        touch(list, MotionEvent.ACTION_MOVE, 600);
        assertEquals("松开刷新", headTips.getText().toString());
        // Letting go past the threshold starts a refresh and calls the refresh listener once.
        touch(list, MotionEvent.ACTION_UP, 600);
        assertEquals("正在刷新...", headTips.getText().toString());
        // Ending the refresh returns the header to its pull tip, ready for the next pull.
        list.onRefreshComplete();
        assertEquals("下拉刷新", headTips.getText().toString());

        ((View) footTips.getParent()).performClick();
        // A click on the footer row starts a load and calls the load listener; the tip changes
        // until onLoadMoreComplete.
        assertEquals("正在加载...", footTips.getText().toString());
        list.onLoadMoreComplete();
        assertEquals("点击加载更多", footTips.getText().toString());

        // a tap on the first item: its position counts the pull row above it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(list, MotionEvent.ACTION_DOWN, 20);
        touch(list, MotionEvent.ACTION_UP, 20);
        // The exact list shows that each listener fired once and in this order.
        assertEquals(List.of("refresh", "more", "item 1"), heard);
    }

    @Test
    public void aDragScrollsWithinTheItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaterfallListView list = new WaterfallListView(activity);
        activity.setContentView(list);
        list.setAdapter(new Items());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Dragging upward by 300 px from y=400 moves the content instead of pulling the header.
        touch(list, MotionEvent.ACTION_DOWN, 400);
        touch(list, MotionEvent.ACTION_MOVE, 300);
        touch(list, MotionEvent.ACTION_MOVE, 100);
        touch(list, MotionEvent.ACTION_UP, 100);
        // The list's own scroll offset must have moved, not only a child's.
        assertTrue(list.getScrollY() > 0);
    }
}
