/*
 * Lays out a scrollable waterfall: header rows at full width, then every adapter item in whichever
 * of the two columns is currently shortest, then footer rows below the taller column. fillItems
 * rebuilds all children from the adapter on every change, in head, item, foot order, so a child's
 * index equals its row position, which the visible-row and click methods rely on. onLayout records
 * the content height that bounds scrolling. The touch methods move the scroll offset by hand and
 * tell the scroll listener the drag state and the rows in view.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多列瀑布流：头部和底部占满一行，每一项放进当前最短的一列；手指上下拖动滚动
 */
public class MultiColumnListView extends PLA_AbsListView {

    /**
     * Items are measured and placed at (width - horizontal padding) / 2, rounded down.
     */
    private static final int COLUMN_COUNT = 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    /**
     * Only the items of the last fill, in adapter order: index i here is adapter position i.
     */
    private final List<View> mItemViews = new ArrayList<>();
    private ListAdapter mAdapter;
    /**
     * Any adapter change or invalidation rebuilds every row.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };
    /**
     * Bottom of the last row plus bottom padding, set by onLayout; it limits how far the view
     * scrolls.
     */
    private int mContentHeight;
    private final int mTouchSlop;
    private float mDownY;
    /**
     * The finger's y at the previous move, the base for each scroll step.
     */
    private float mLastY;
    /**
     * True from when a move passes the touch slop until the gesture ends.
     */
    private boolean mDragging;

    public MultiColumnListView(Context context) {
        this(context, null);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        // Each added row rebuilds all children, so the adapter's item views are made again too.
        fillItems();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        fillItems();
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The adapter's item at a click's position, which counts the head rows above the items.
     */
    @Override
    public Object getItemAtPosition(int position) {
        // With two head rows, position 5 maps to adapter item 3; a head row gives a negative
        // index, which the base turns into null.
        return super.getItemAtPosition(position - mHeaderViews.size());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter stops notifying this view before the new one takes over.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        fillItems();
    }

    /** All rows: head rows, items and foot rows. */
    public int getCount() {
        return mHeaderViews.size() + mItemViews.size() + mFooterViews.size();
    }

    // the rows in order: head rows, the adapter's items, foot rows
    private void fillItems() {
        // Removes and adds without a layout request per child; one request follows at the end.
        removeAllViewsInLayout();
        mItemViews.clear();
        for (View header : mHeaderViews) {
            addViewInLayout(header, -1, generateDefaultLayoutParams(), true);
        }
        for (int i = 0; mAdapter != null && i < mAdapter.getCount(); i++) {
            // No convert view is passed, so every item view is new on each fill, and all of them
            // exist at once, not only those on screen.
            View item = mAdapter.getView(i, null, this);
            mItemViews.add(item);
            addViewInLayout(item, -1, generateDefaultLayoutParams(), true);
        }
        for (View footer : mFooterViews) {
            addViewInLayout(footer, -1, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // A WRAP_CONTENT height makes measureRows give such rows an unspecified height, so each
        // takes its own.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int fullWidth = width - getPaddingLeft() - getPaddingRight();
        // the children are the head rows, the items and the foot rows, in that order
        measureRows(mHeaderViews, fullWidth);
        // With 720 px across and no padding, headers and footers get 720 and items 360; an odd 721
        // still gives items 360 each.
        measureRows(mItemViews, fullWidth / COLUMN_COUNT);
        measureRows(mFooterViews, fullWidth);
        // The view's own height is the size its parent's spec holds, not its content's; content
        // taller than that is reached by scrolling.
        setMeasuredDimension(width, resolveSize(MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec));
    }

    private static void measureRows(List<View> rows, int width) {
        for (View child : rows) {
            // Gone rows are not measured, and heightOf gives them no space either.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A fixed pixel height in the layout params is kept exactly; WRAP_CONTENT or
            // MATCH_PARENT, being negative, lets the row choose.
            int height = child.getLayoutParams() != null && child.getLayoutParams().height >= 0
                    ? MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), height);
        }
    }

    private static int heightOf(View view) {
        return view.getVisibility() == GONE ? 0 : view.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // Same formula as onMeasure, so each column's slot matches the width its items were
        // measured at.
        int columnWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMN_COUNT;
        int y = getPaddingTop();
        for (View header : mHeaderViews) {
            header.layout(left, y, left + header.getMeasuredWidth(), y + heightOf(header));
            y += heightOf(header);
        }
        int[] bottoms = new int[COLUMN_COUNT];
        for (int c = 0; c < COLUMN_COUNT; c++) {
            bottoms[c] = y;
        }
        for (View item : mItemViews) {
            int column = 0;
            // Strict less-than sends ties to the lower column. Heights 100, 50, 80 go to column 0
            // (bottoms 100, 0), then column 1 (100, 50), then column 1 again (100, 130).
            for (int c = 1; c < COLUMN_COUNT; c++) {
                if (bottoms[c] < bottoms[column]) {
                    column = c;
                }
            }
            int x = left + column * columnWidth;
            item.layout(x, bottoms[column], x + item.getMeasuredWidth(), bottoms[column] + heightOf(item));
            bottoms[column] += heightOf(item);
        }
        for (int c = 0; c < COLUMN_COUNT; c++) {
            // Footers start below the taller column.
            y = Math.max(y, bottoms[c]);
        }
        for (View footer : mFooterViews) {
            footer.layout(left, y, left + footer.getMeasuredWidth(), y + heightOf(footer));
            y += heightOf(footer);
        }
        mContentHeight = y + getPaddingBottom();
        // Pulls the scroll back into range when the content has shrunk, such as after a rebuild
        // with fewer items.
        scrollTo(0, Math.min(getScrollY(), maxScroll()));
        reportVisible();
    }

    private int maxScroll() {
        // Zero when the content fits, so such a list does not scroll.
        return Math.max(0, mContentHeight - getHeight());
    }

    /** The first row in view, head rows counted. */
    public int getFirstVisiblePosition() {
        for (int i = 0; i < getChildCount(); i++) {
            // A row whose bottom sits exactly at the top edge still counts; with no children the
            // result is 0.
            if (getChildAt(i).getBottom() >= getScrollY()) {
                return i;
            }
        }
        return 0;
    }

    /** The last row in view, foot rows counted. */
    public int getLastVisiblePosition() {
        int last = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A row counts when any part of it lies between the scroll offset and that offset plus
            // the view's height; 0 when none do.
            if (child.getTop() < getScrollY() + getHeight() && child.getBottom() > getScrollY()) {
                last = Math.max(last, i);
            }
        }
        return last;
    }

    private void reportVisible() {
        int first = getFirstVisiblePosition();
        // The count spans first to last inclusive: first 2 and last 7 report 6 rows.
        reportScroll(first, getLastVisiblePosition() - first + 1, getCount());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // The down is recorded but not taken, so children still get taps; a move past the slop
            // returns true and takes the rest of the gesture from them. The down may also reach
            // onTouchEvent when no child takes it, and recording it twice is harmless.
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragStarted(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragStarted(ev)) {
                    // A finger moving down scrolls up: at scroll 100, a move 30 px down targets
                    // 70, which is then clamped to 0..maxScroll.
                    int target = (int) (getScrollY() - (ev.getY() - mLastY));
                    scrollTo(0, Math.max(0, Math.min(target, maxScroll())));
                    reportVisible();
                }
                // Updated on every move, drag or not, so each step covers only the distance since
                // the previous event.
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that never passed the slop is a tap; its y is shifted by the scroll
                // offset into the children's coordinates.
                if (!dragEnded()) {
                    tapAt(ev.getX(), ev.getY() + getScrollY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends a drag without a tap.
                dragEnded();
                break;
            default:
                break;
        }
        // Consumes every event so the whole gesture keeps coming here.
        return true;
    }

    private void touchDown(MotionEvent ev) {
        mDownY = ev.getY();
        mLastY = mDownY;
        mDragging = false;
    }

    /** A drag starts once the finger has moved past the touch slop; true while it lasts. */
    private boolean dragStarted(MotionEvent ev) {
        if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
            mDragging = true;
            // Reported once per drag, when it starts.
            reportScrollStateChange(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        }
        return mDragging;
    }

    /** Ends a drag, if one was on; false when the touch was no drag. */
    private boolean dragEnded() {
        if (!mDragging) {
            return false;
        }
        mDragging = false;
        // Idle is reported only if a drag was on.
        reportScrollStateChange(OnScrollListener.SCROLL_STATE_IDLE);
        return true;
    }

    // a tap on an item is its click
    private void tapAt(float x, float y) {
        for (int i = 0; i < mItemViews.size(); i++) {
            View item = mItemViews.get(i);
            if (x >= item.getLeft() && x < item.getRight() && y >= item.getTop() && y < item.getBottom()) {
                // Only items are clickable, so taps on head or foot rows do nothing. The position
                // counts head rows: with two heads, item 0 is position 2, and the id comes from
                // the adapter.
                performItemClick(item, mHeaderViews.size() + i, mAdapter.getItemId(i));
                return;
            }
        }
    }
}
