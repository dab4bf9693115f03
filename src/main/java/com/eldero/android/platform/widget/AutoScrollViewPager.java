/*
 * A main-looper Handler reposts the turn Runnable every interval while scrolling is true.
 * startAutoScroll clears any pending post before posting again, and stopAutoScroll clears both the
 * flag and the post. Leaving the window stops it too, so no queued turn outlives the view.
 */
package com.eldero.android.platform.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that turns to its next page by itself every interval (ms) while started; after the
 * last page it starts again at the first.
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 4000;
    private boolean scrolling = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Modulo wraps the index: with 3 pages, page 2 gives (2+1)%3 = 0. With one page or
                // no adapter the turn is skipped, but the timer keeps running.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // The flag ends the chain of reposts once stopAutoScroll has cleared it.
            if (scrolling) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new interval takes effect at the next repost; a turn already queued keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Clearing first keeps repeated starts from queuing a second chain, which would turn pages
        // twice as often.
        handler.removeCallbacks(turn);
        scrolling = true;
        handler.postDelayed(turn, interval);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
