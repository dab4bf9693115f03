/*
 * A multi-column list gets a pull-to-refresh head row and a load-more foot row. Touch events move
 * mHeadState between DONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING, and
 * changeHeadViewByState redraws the head for each state. Scroll callbacks record the visible
 * range, and an automatic load may start from it; a tap on the foot row can also start one,
 * through WaterfallClickListener. Setting the refresh and load listeners also switches each
 * feature on. The host calls onRefreshComplete and onLoadMoreComplete to return each state to
 * rest. A pull is ignored while a load runs, and a load will not start while a refresh runs.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WaterfallListView
 * 瀑布流的header和footer的监听
 */
public class WaterfallListView extends MultiColumnListView implements PLA_AbsListView.OnScrollListener
{
    /**
     * The finger's travel is divided by this to get the head's pull distance, so a 300px drag
     * pulls the head 100px.
     */
    private final static int RATIO = 3;
    /********************************* head下拉刷新的状态 ****************************************/
    // 下拉刷新
    private static final int PULL_TO_REFRESH = 1;
    // 松开刷新
    private static final int RELEASE_TO_REFRESH = 0;
    // 正在刷新
    private static final int REFRESHING = 2;
    // 刷新完成
    private static final int DONE = 3;
    // 	当前状态
    private int mHeadState;

    /********************************* head headView中的控件 ****************************************/
    // 显示内容
    private TextView mTipsTextView;
    // 显示上次刷新时间
    private TextView mLastUpdatedTextView;
    // 加载提示
    private ProgressBar mEndLoadProgressBar;
    private TextView mEndLoadTipsTextView;

    private RotateAnimation mArrowAnim;// 箭头图片状态:旋转的箭头
    private RotateAnimation mArrowReverseAnim;// 箭头图片状态:向下的箭头
    private ImageView mArrowImageView;// 刷新箭头图片
    private ProgressBar mProgressBar;// 刷新时现实的进度条
    private LayoutInflater mInflater;// 布局加载器

    /**
     * This is the total item count last reported by onScroll, and it is compared with
     * mLastItemIndex to tell whether the end is in view.
     */
    private int mCount;
    private int mLastItemIndex;// 倒数第一个已经显示的item的index
    private int mFirstItemIndex;// 第一个已显示的item的index

    /*********************************** footer 自动加载更多的状态 **************************************/
    private int mEndState; // 当前自动加载的状态
    /**
     * mEndState starts at 0, which matches none of these values, so changeEndViewByState shows it
     * like ENDINT_MANUAL_LOAD_DONE, through its default branch.
     */
    private final static int ENDINT_LOADING = 1; // 正在加载
    private final static int ENDINT_MANUAL_LOAD_DONE = 2; // 点击加载
    private final static int ENDINT_AUTO_LOAD_DONE = 3; // 自动加载
    private final static int ENDINT_LOAD_FAILED = 4; //自动加载失败。

    /********************************* footer 是否自动加载数据 ****************************************/
    private boolean mIsAutoLoadMore = false; // 是否开启自动加载为ture
    private boolean mLoadFailed = false;	// 自动加载失败为ture，再次自动加载。
    /**
     * Set in onScroll to whether there are more items than fit on screen.
     */
    private boolean mEnoughCount = false;

    /**
     * setOnRefreshListener keeps this equal to whether a refresh listener is set. While it is
     * false, onTouchEvent skips all head handling.
     */
    private boolean mCanRefresh = false; // 是否需要下拉刷新
    /**
     * When false, the foot row is GONE and neither taps nor scrolling can start a load.
     */
    private boolean mCanLoadMore = false;// 是否加载更多
    /**
     * True once a gesture has recorded mStartY at the top of the list. Cleared on finger up or
     * cancel so the next gesture records afresh.
     */
    private boolean mIsRecored; // 是否记录过数据
    /**
     * Set when a pull first crosses into RELEASE_TO_REFRESH and cleared when the finger lifts.
     */
    private boolean mIsBack;	// 是否滑动到顶部

    // 在刷新的时候让被刷新的哪条记录始终显示在第一个位置
    private boolean mIsMoveToFirstItemAfterRefresh = false;
    private boolean mIsDoRefreshOnUIChanged = false;
    /**
     * The head's measured height. A top padding of minus this value hides the head, and a pull
     * past this distance arms a refresh.
     */
    private int mHeadViewHeight;
    private int mHeadViewWidth;

    /**
     * Minute precision on a 24-hour clock, formatted in the default locale by showUpdatedNow.
     */
    private static final String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm";
    private int mStartY;			// 手指按下时记录当前位置
    private String mLabel;

    private LinearLayout mHeadRootView;
    private View mEndRootView;

    // 刷新数据的监听器
    private OnRefreshListener mRefreshListener;
    // 加载数据的监听器
    private OnLoadMoreListener mLoadMoreListener;

    static {
        fixHelper.fixfunc(new int[]{1373, 1374, 1375, 1376, 1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386,
                1387, 1388, 1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396, 1397, 1398, 1399, 1400, 1401, 1402, 1403,
                1404, 1405, 1406});
    }

    // 供点击监听器访问私有成员
    static boolean access$000(WaterfallListView view) {
        return view.mCanLoadMore;
    }

    /**
     * Reads mCanRefresh for code outside the class, like the other accessors here.
     */
    static boolean access$100(WaterfallListView view) {
        return view.mCanRefresh;
    }

    static int access$200(WaterfallListView view) {
        return view.mEndState;
    }

    /**
     * Writes mEndState and returns the value written, like an assignment expression.
     */
    static int access$202(WaterfallListView view, int state) {
        view.mEndState = state;
        return state;
    }

    static int access$300(WaterfallListView view) {
        return view.mHeadState;
    }

    /**
     * Callers set mEndState to ENDINT_LOADING first, because onLoadMore only redraws the foot row
     * for the current state and calls the listener.
     */
    static void access$400(WaterfallListView view) {
        view.onLoadMore();
    }

    public WaterfallListView(Context context) {
        super(context);
        // Each constructor ends in init, so the head row, foot row and scroll listener exist
        // whichever constructor the layout system uses.
        init(context);
    }

    public WaterfallListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaterfallListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public native void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh);

    public native boolean isMoveToFirstItemAfterRefresh();

    public native void setDoRefreshOnUIChanged(boolean doRefreshOnUIChanged);

    public native boolean isDoRefreshOnUIChanged();

    /**
     * 窗口焦点变化时回调
     */
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // With the flag set, regaining focus starts a refresh with no gesture, through
        // pull2RefreshManually.
        if (hasWindowFocus && mIsDoRefreshOnUIChanged) {
            pull2RefreshManually();
        }
    }

    /**
     * 当前状态发生改变时回调
     */
    @Override
    public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        // stopped with the foot row in view: an automatic load starts
        if (mCanLoadMore && mIsAutoLoadMore && scrollState == SCROLL_STATE_IDLE && mLastItemIndex == mCount - 1
                && mEndState != ENDINT_LOADING && mHeadState != REFRESHING) {
            // Setting the state first stops later idle events from starting a second load.
            // Example: first visible 5 and 6 visible gives a last index of 10, and with 11 items
            // in all the end is in view.
            mEndState = ENDINT_LOADING;
            onLoadMore();
        }
    }

    @Override
    public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // These values feed onScrollStateChanged's end check and onTouchEvent's top check
        // (mFirstItemIndex == 0).
        mFirstItemIndex = firstVisibleItem;
        mLastItemIndex = firstVisibleItem + visibleItemCount - 1;
        mCount = totalItemCount;
        mEnoughCount = totalItemCount > visibleItemCount;
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        // The head is added before the foot, and the list is its own scroll listener so onScroll
        // keeps the index fields current.
        addHeadView();
        addFooterView();
        setOnScrollListener(this);
    }

    private void addHeadView() {
        mHeadRootView = (LinearLayout) mInflater.inflate(R.layout.waterfall_head, null);
        mArrowImageView = (ImageView) mHeadRootView.findViewById(R.id.waterfall_head_arrow);
        mProgressBar = (ProgressBar) mHeadRootView.findViewById(R.id.waterfall_head_progress);
        mTipsTextView = (TextView) mHeadRootView.findViewById(R.id.waterfall_head_tips);
        mLastUpdatedTextView = (TextView) mHeadRootView.findViewById(R.id.waterfall_head_time);
        // The head is not yet laid out, so it is measured with unspecified specs to get its
        // natural height before that height is used to hide it.
        measureView(mHeadRootView);
        mHeadViewHeight = mHeadRootView.getMeasuredHeight();
        mHeadViewWidth = mHeadRootView.getMeasuredWidth();
        // A negative top padding as large as the head pushes its content above the list's top
        // edge, so the head is hidden until pulled.
        mHeadRootView.setPadding(0, -mHeadViewHeight, 0, 0);
        addHeaderView(mHeadRootView);
        mHeadState = DONE;
        changeHeadViewByState();
    }

    /**
     * 添加底部自动加载更多布局
     */
    private void addFooterView() {
        mEndRootView = mInflater.inflate(R.layout.waterfall_footer, null);
        mEndLoadProgressBar = (ProgressBar) mEndRootView.findViewById(R.id.waterfall_footer_progress);
        mEndLoadTipsTextView = (TextView) mEndRootView.findViewById(R.id.waterfall_footer_tips);
        // A tap on the foot row goes through WaterfallClickListener, which applies the same guards
        // as the automatic load.
        mEndRootView.setOnClickListener(new WaterfallClickListener(this));
        addFooterView(mEndRootView);
        // mCanLoadMore is still false here, so the foot row starts GONE until setOnLoadListener
        // enables it.
        changeEndViewByState();
    }

    /**
     * 为列表注册数据适配器
     */
    public void setAdapter(BaseAdapter adapter) {
        // The head's time is stamped when data is attached, before the list takes the adapter.
        showUpdatedNow();
        super.setAdapter(adapter);
    }

    /** The head row's last refresh time: now. */
    private void showUpdatedNow() {
        // A new formatter is built on each call, in the default locale.
        mLastUpdatedTextView.setText(new SimpleDateFormat(DATE_FORMAT_STR, Locale.getDefault()).format(new Date()));
    }

    private void measureView(View child) {
        // UNSPECIFIED specs let the view report the size it wants, which getMeasuredHeight then
        // returns.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public native void setCanRefresh(boolean canRefresh);

    public native boolean isCanRefresh();

    public void setCanLoadMore(boolean canLoadMore) {
        // Unlike setOnLoadListener, this does not redraw the foot row, so visibility only changes
        // at the next changeEndViewByState.
        mCanLoadMore = canLoadMore;
    }

    public native boolean isCanLoadMore();

    public native void setAutoLoadMore(boolean isAutoLoadMore);

    public native boolean isAutoLoadMore();

    /**
     * A pull down from the top shows the head row: past its height (on a third of the finger's
     * way) letting go refreshes.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanRefresh) {
            int y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A gesture can start recording only while the first item is shown and the
                    // list is not scrolled, and only once per gesture.
                    if (mFirstItemIndex == 0 && getScrollY() == 0 && !mIsRecored) {
                        mIsRecored = true;
                        mStartY = y;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A gesture that began below the top starts recording once the list reaches
                    // the top, so the pull is measured from there.
                    if (!mIsRecored && mFirstItemIndex == 0 && getScrollY() == 0) {
                        mIsRecored = true;
                        mStartY = y;
                    }
                    if (mHeadState != REFRESHING && mIsRecored && mEndState != ENDINT_LOADING) {
                        // Example with a 60px head: a 240px drag gives 80, which is at least 60,
                        // so a PULL_TO_REFRESH state becomes RELEASE_TO_REFRESH.
                        int pulled = (y - mStartY) / RATIO;
                        if (mHeadState == RELEASE_TO_REFRESH && pulled < mHeadViewHeight) {
                            // Pulling back under the head's height disarms the refresh, and a pull
                            // that has returned to or above the start point goes straight to DONE.
                            mHeadState = pulled > 0 ? PULL_TO_REFRESH : DONE;
                            changeHeadViewByState();
                        } else if (mHeadState == PULL_TO_REFRESH) {
                            if (pulled >= mHeadViewHeight) {
                                mHeadState = RELEASE_TO_REFRESH;
                                mIsBack = true;
                                changeHeadViewByState();
                            } else if (pulled <= 0) {
                                mHeadState = DONE;
                                changeHeadViewByState();
                            }
                        } else if (mHeadState == DONE && pulled > 0) {
                            mHeadState = PULL_TO_REFRESH;
                            changeHeadViewByState();
                        }
                        if (mHeadState == PULL_TO_REFRESH || mHeadState == RELEASE_TO_REFRESH) {
                            // The head is revealed by the pulled amount. With pulled 30 and a 60px
                            // head the padding is -30, so half the head shows.
                            mHeadRootView.setPadding(0, pulled - mHeadViewHeight, 0, 0);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Letting go before the threshold cancels, and changeHeadViewByState's default
                    // branch hides the head again.
                    if (mHeadState == PULL_TO_REFRESH) {
                        mHeadState = DONE;
                        changeHeadViewByState();
                    } else if (mHeadState == RELEASE_TO_REFRESH) {
                        // Only a release from the armed state refreshes, and the REFRESHING
                        // padding of 0 keeps the whole head in view while it runs.
                        mHeadState = REFRESHING;
                        changeHeadViewByState();
                        onRefresh();
                    }
                    mIsRecored = false;
                    mIsBack = false;
                    break;
                default:
                    break;
            }
        }
        // Every event still reaches the parent list, so normal scrolling works alongside the pull.
        return super.onTouchEvent(event);
    }

    public void pull2RefreshManually() {
        // This skips the gesture checks, so it also runs while a load is in progress.
        mHeadState = REFRESHING;
        changeHeadViewByState();
        onRefresh();
    }

    /**
     * 通过不同的状态改变刷新布局中的文本内容和箭头显示状态
     */
    private native void changeHeaderViewRefreshState();


    private native void initPullImageAnimation(int increment);

    /**
     * 下拉刷新监听 当状态是刷新的时候执行刷新布局，同时执行监听器 刷新
     */
    private void onRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * 设置刷新监听器
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        // Clearing the listener with null also switches pull handling off.
        mCanRefresh = refreshListener != null;
    }

    /**
     * 监听值
     */
    public interface OnRefreshListener {
        /**
         * 向下滑动数据
         */
        void onRefresh();
    }

    /**
     * 设置加载监听器
     */
    public void setOnLoadListener(OnLoadMoreListener loadListener) {
        mLoadMoreListener = loadListener;
        mCanLoadMore = loadListener != null;
        // The foot row is redrawn at once, so it appears or disappears with the listener.
        changeEndViewByState();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void onRefreshComplete() {
        if (mIsMoveToFirstItemAfterRefresh) {
            // With the flag set, the list is scrolled back to its top before the head is hidden.
            scrollTo(0, 0);
        }
        // DONE restores the hiding padding in changeHeadViewByState, and the time is stamped as
        // the moment of completion.
        mHeadState = DONE;
        showUpdatedNow();
        changeHeadViewByState();
    }

    private void changeEndViewByState() {
        if (!mCanLoadMore) {
            // Nothing else on the foot row is updated while it is hidden.
            mEndRootView.setVisibility(GONE);
            return;
        }
        mEndRootView.setVisibility(VISIBLE);
        switch (mEndState) {
            case ENDINT_LOADING:
                mEndLoadTipsTextView.setText("正在加载...");
                mEndLoadProgressBar.setVisibility(VISIBLE);
                break;
            case ENDINT_LOAD_FAILED:
                mEndLoadTipsTextView.setText("加载失败，点击重试");
                mEndLoadProgressBar.setVisibility(GONE);
                break;
            case ENDINT_AUTO_LOAD_DONE:
                mEndLoadTipsTextView.setText("更多");
                mEndLoadProgressBar.setVisibility(GONE);
                break;
            default:
                mEndLoadTipsTextView.setText("点击加载更多");
                mEndLoadProgressBar.setVisibility(GONE);
                break;
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        changeEndViewByState();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 底部加载提示布局显示状态
     */
    public void onLoadMoreComplete() {
        // A failed load shows the retry text, and the row stays tappable because the failed state
        // is not ENDINT_LOADING. Otherwise, automatic mode shows the "更多" text and manual mode
        // falls to the default tap-to-load text.
        mEndState = mLoadFailed ? ENDINT_LOAD_FAILED : mIsAutoLoadMore ? ENDINT_AUTO_LOAD_DONE : ENDINT_MANUAL_LOAD_DONE;
        changeEndViewByState();
    }

    public native void setLoadFailed(boolean loadFailed);

    private void changeHeadViewByState() {
        switch (mHeadState) {
            case RELEASE_TO_REFRESH:
                mArrowImageView.setVisibility(VISIBLE);
                // A rotation of 180 flips the arrow to signal that letting go now refreshes.
                mArrowImageView.setRotation(180);
                mProgressBar.setVisibility(GONE);
                mTipsTextView.setText("松开刷新");
                break;
            case PULL_TO_REFRESH:
                mArrowImageView.setVisibility(VISIBLE);
                mArrowImageView.setRotation(0);
                mProgressBar.setVisibility(GONE);
                mTipsTextView.setText("下拉刷新");
                break;
            case REFRESHING:
                // Zero padding shows the whole head, whatever the finger's pull left it at.
                mHeadRootView.setPadding(0, 0, 0, 0);
                mArrowImageView.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                mTipsTextView.setText("正在刷新...");
                break;
            default:
                // This branch covers DONE and any unlisted state, so the head is hidden again.
                mHeadRootView.setPadding(0, -mHeadViewHeight, 0, 0);
                mArrowImageView.setVisibility(VISIBLE);
                mArrowImageView.setRotation(0);
                mProgressBar.setVisibility(GONE);
                mTipsTextView.setText("下拉刷新");
                break;
        }
    }

    public native void setLabel(String label);

    public native String getLabel();

    public native void goRefresh();
}
