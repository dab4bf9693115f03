/*
 * Adds a scroll listener to the waterfall base: subclasses call reportScrollStateChange and
 * reportScroll, which forward to the listener if one is set and do nothing otherwise.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

/**
 * 瀑布流的列表基类：滚动的监听
 */
public abstract class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

    /**
     * Receives drag state changes and the rows in view, as subclasses report them.
     */
    public interface OnScrollListener {
        /**
         * No finger drag is going on.
         */
        int SCROLL_STATE_IDLE = 0;
        /**
         * A finger drag is moving the content.
         */
        int SCROLL_STATE_TOUCH_SCROLL = 1;

        void onScrollStateChanged(PLA_AbsListView view, int scrollState);

        /**
         * @param firstVisibleItem the first row in view, head rows counted
         * @param visibleItemCount the rows in view
         * @param totalItemCount   all rows: head rows, items and foot rows
         */
        void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    private OnScrollListener mOnScrollListener;

    public PLA_AbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * One listener at a time: setting another replaces it, and null stops the reports.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    protected void reportScrollStateChange(int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(this, scrollState);
        }
    }

    protected void reportScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(this, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
