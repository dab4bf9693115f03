/*
 * A ListView with a header row for pull-to-refresh and a footer row for load-more, both plain
 * TextViews. A drag that starts with the first position on screen shows the header's hint;
 * released past PULL_DISTANCE, it calls the refresh listener. Stopping a scroll at the last row,
 * or tapping the footer, calls the load-more listener. The flags mRefreshing, mLoading and mNoMore
 * keep a second request from starting until the caller reports back through a complete or finish
 * method. changeEndView recomputes the footer's text and visibility from all the flags after every
 * change.
 */
package com.eldero.android.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView：顶部一行提示下拉刷新，底部一行提示加载更多，也可以只显示一行文字
 */
public class SingleLayoutListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** How far, in pixels, a pull from the top must go to refresh. */
    private static final int PULL_DISTANCE = 120;

    private final TextView mHeadView;
    private final TextView mEndView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mCanRefresh = false;
    private boolean mCanLoadMore = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private boolean mNoMore = false;
    private float mStartY = -1;
    /** The single line shown in place of the end row, its text and what a tap on it does. */
    private boolean mSingle = false;
    private String mSingleText;
    private OnClickListener mSingleClick;

    public SingleLayoutListView(Context context) {
        this(context, null);
    }

    public SingleLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadView = line(context);
        mHeadView.setVisibility(GONE);
        // Added as not selectable so it stays out of item clicks; it stays hidden until a pull or
        // a manual refresh shows it.
        addHeaderView(mHeadView, null, false);
        mEndView = line(context);
        // In single mode a tap goes to the given listener. Otherwise it asks for the next page,
        // which loadMore ignores unless all its guards hold.
        mEndView.setOnClickListener(v -> {
            if (mSingle && mSingleClick != null) {
                mSingleClick.onClick(v);
            } else {
                loadMore();
            }
        });
        addFooterView(mEndView, null, false);
        // With no adapter yet the footer stays hidden; setAdapter runs this again.
        changeEndView();
        setOnScrollListener(this);
    }

    private static TextView line(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels with the screen density, e.g. 36 px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The wrapped adapter's count now includes header and footer, which the empty-list check
        // in changeEndView relies on.
        changeEndView();
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        // Installing or clearing the listener also turns pulling on or off; setCanRefresh can
        // override that afterwards.
        mCanRefresh = refreshListener != null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        mCanLoadMore = loadMoreListener != null;
        changeEndView();
    }

    /** The same as setOnRefreshListener, under the name some callers use. */
    public void setonRefreshListener(OnRefreshListener refreshListener) {
        setOnRefreshListener(refreshListener);
    }

    /**
     * Back to the first state: nothing refreshing or loading, more to load.
     */
    public void init() {
        mRefreshing = false;
        mLoading = false;
        mNoMore = false;
        mHeadView.setVisibility(GONE);
        changeEndView();
    }

    /** The list's rows have changed: the end row follows them. */
    public void dataChange() {
        changeEndView();
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (canLoadMore) {
            // Turning load-more back on also forgets an earlier end of data; turning it off leaves
            // mNoMore as it is.
            mNoMore = false;
        }
        changeEndView();
    }

    /**
     * Starts a refresh as a pull from the top would.
     */
    public void pull2RefreshManually() {
        // Ignored while a refresh runs, so each onRefresh must be answered by a complete or finish
        // call before another can start.
        if (mRefreshListener != null && !mRefreshing) {
            mRefreshing = true;
            mHeadView.setText("正在刷新...");
            mHeadView.setVisibility(VISIBLE);
            mRefreshListener.onRefresh();
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        // mNoMore is left unchanged here; the boolean overload sets it.
        mHeadView.setVisibility(GONE);
    }

    /**
     * @param noMore true when the list holds everything there is
     */
    public void onRefreshComplete(boolean noMore) {
        onRefreshComplete();
        mNoMore = noMore;
        changeEndView();
    }

    /**
     * @param success whether the refresh brought data
     * @param hasMore false when the list holds everything there is
     */
    public void onRefreshFinish(boolean success, boolean hasMore) {
        // hasMore false sets mNoMore, so the end row shows "没有更多数据" and loadMore stops asking.
        onRefreshComplete(!hasMore);
    }

    /**
     * @param success whether the page came
     * @param hasMore false when that was the last page
     */
    public void onLoadMoreFinish(boolean success, boolean hasMore) {
        onLoadMoreComplete(!hasMore);
    }

    public void onLoadMoreComplete() {
        mLoading = false;
        changeEndView();
    }

    /**
     * @param noMore true when the last page has come
     */
    public void onLoadMoreComplete(boolean noMore) {
        // Set before onLoadMoreComplete, so its changeEndView shows the end text at once.
        mNoMore = noMore;
        onLoadMoreComplete();
    }

    public void onLoadComplete() {
        onLoadMoreComplete();
    }

    /** The same as onLoadMoreComplete, under the name some callers use. */
    public void completeLoad() {
        onLoadMoreComplete();
    }

    /**
     * Shows one line of text (for example "暂无数据") in place of the end row, or (show false)
     * the end row again; a tap on the line calls onClick when one is given (an empty text with
     * one says the load failed).
     */
    public void setSingleLayout(boolean show, String text, OnClickListener onClick) {
        // mSingle also blocks loadMore, so no further page is requested until single mode is
        // turned off.
        mSingle = show;
        mSingleText = text;
        mSingleClick = onClick;
        changeEndView();
    }

    private void loadMore() {
        // All guards must hold. mLoading is set before the callback, so a call made from inside
        // onLoadMore is dropped.
        if (mLoadMoreListener != null && mCanLoadMore && !mLoading && !mNoMore && !mSingle) {
            mLoading = true;
            changeEndView();
            mLoadMoreListener.onLoadMore();
        }
    }

    private void changeEndView() {
        if (mSingle) {
            mEndView.setVisibility(VISIBLE);
            // A null or empty text with a click listener falls back to the retry prompt; without a
            // listener the line is blank.
            mEndView.setText(mSingleText == null || mSingleText.isEmpty() ? (mSingleClick != null ? "加载失败，点击重试" : "")
                    : mSingleText);
            return;
        }
        // getCount includes header and footer, so equality means the list has no rows of its own.
        // With one header, one footer and no data, count 2 equals 1+1 and the end row hides.
        if (!mCanLoadMore || getAdapter() == null || getAdapter().getCount() == getHeaderViewsCount() + getFooterViewsCount()) {
            mEndView.setVisibility(GONE);
            return;
        }
        mEndView.setVisibility(VISIBLE);
        // No more data wins over loading, and loading wins over the idle prompt.
        mEndView.setText(mNoMore ? "没有更多数据" : mLoading ? "正在加载..." : "点击加载更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a refresh runs, touches pass straight to the list with no pull tracking. mStartY
        // of -1 marks a gesture that did not begin at the top.
        if (mCanRefresh && !mRefreshing) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A pull counts only when position 0, the header, is on screen as the finger
                    // goes down.
                    mStartY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mStartY >= 0 && event.getY() - mStartY > 0) {
                        mHeadView.setVisibility(VISIBLE);
                        // The hint flips at PULL_DISTANCE: a drag of 150 px shows "松开刷新", one of
                        // 80 px "下拉刷新".
                        mHeadView.setText(event.getY() - mStartY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Hidden on every release; pull2RefreshManually shows it again with the
                    // refreshing text when the pull went far enough.
                    mHeadView.setVisibility(GONE);
                    if (mStartY >= 0 && event.getY() - mStartY > PULL_DISTANCE) {
                        pull2RefreshManually();
                    }
                    mStartY = -1;
                    break;
                default:
                    break;
            }
        }
        // The pull tracking never consumes the event, so the list still scrolls normally.
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling stops with the last position, the footer, on screen. For example,
        // 20 rows plus header and footer give a count of 22 and a last position of 21.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
