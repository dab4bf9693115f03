package com.eldero.android.product.base.comment.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.comment.adapter.CommentListAdapter;
import com.eldero.android.product.base.comment.mvp.CommentConstract;
import com.eldero.android.product.base.comment.mvp.CommentEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;
import com.eldero.android.product.view.CommentDialog;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Comment list screen. It pulls to refresh, loads more, toggles praise and submits new comments,
 * and it also reads touch gestures, which is why it is a touch and gesture listener.
 */
public class CommentActivity extends BaseSwipeBackActivity<CommentConstract.Presenter> implements CommentConstract.View, View.OnTouchListener, GestureDetector.OnGestureListener {

    /**
     * The extra keys are private. Callers should start the screen through intent so the keys
     * cannot drift.
     */
    private static final String TITLE_ID = "TITLE_ID";
    private static final String RESOURCE_ID = "RESOURCE_ID";
    private static final String CTYPE = "CTYPE";
    /**
     * Defaults to empty strings so the fields are never null before the extras are read.
     */
    private String titleid = "";
    private String resourceid = "";
    private String ctype = "";

    /**
     * 1.定义手势框
     */
    private GestureDetector mGestureDetector;
    /**
     * 2.定义足够快的移动的x轴距离
     */
    private int FLING_MIN_XDISTANCE;
    /**
     * 3.定义足够慢的移动的y轴距离
     */
    private int FLING_MIN_YDISTANCE;

    static {
        // Runs once at class load, before any activity instance. Every native method here relies
        // on it.
        fixHelper.fixfunc(new int[]{5716, 5717, 5718, 5719, 5720, 5721, 5722, 5723, 5724, 5725, 5726, 5727, 5728, 5729,
                5730, 5731, 5732, 5733, 5734, 5735, 5736, 5737, 5738});
    }

    /**
     * Starts the screen from the given activity. The three values travel as string extras under
     * the keys above, and any of them may be null.
     */
    public static void intent(Activity mActivity, String titleid, String resourceid,String ctype) {
        Intent intent = new Intent();
        intent.putExtra(TITLE_ID, titleid);
        intent.putExtra(RESOURCE_ID, resourceid);
        intent.putExtra(CTYPE, ctype);
        intent.setClass(mActivity, CommentActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Injected by xUtils from the layout, so these fields stay null until injection has run during
     * view setup.
     */
    @ViewInject(R.id.comment_progressbar)
    private ProgressBar commentPb;
    @ViewInject(R.id.comment_list)
    private SingleLayoutListView listView;
    @ViewInject(R.id.comment_nodata)
    private View nodateView;

    private CommentListAdapter mAdapter;

    private CommentDialog mDialog;

    // Entry points for the listener classes
    static void access$lambda$0(CommentActivity activity) {
        activity._lambda$initView$49();
    }

    static void access$lambda$1(CommentActivity activity) {
        activity._lambda$initView$50();
    }

    /**
     * position is the row in the comment adapter, and isParise gives the current praise state of
     * that row.
     */
    static void access$lambda$2(CommentActivity activity, String content, int position, boolean isParise) {
        activity._lambda$initView$51(content, position, isParise);
    }

    static void access$lambda$3(CommentActivity activity, String content) {
        activity._lambda$writeOnClick$52(content);
    }

    private native void _lambda$initView$49();

    private native void _lambda$initView$50();

    private native void _lambda$initView$51(String content, int position, boolean isParise);

    private native void _lambda$writeOnClick$52(String content);

    /**
     * The layout returned here must contain the views injected above.
     */
    @Override
    protected native int getContentViewId();


    @Override
    public native void setPresenter();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void showRefreshList(List<CommentEntity.InfolistBean> list);

    @Override
    public native void showRefreshNoData(String msg);

    @Override
    public native void showMoreList(List<CommentEntity.InfolistBean> list);

    @Override
    public native void showMoreNoData(String msg);

    @Override
    public native void showFailedToast(String msg);

    @Override
    public native void refreshParise(int position);

    /**
     * isrefresh tells whether the list should reload after the comment result.
     */
    @Override
    public native void refreshComment(String msg, boolean isrefresh);

    /**
     * Opens the comment dialog. Submitted text comes back through the fourth listener class.
     */
    public native void writeOnClick(View v);

    /**
     * 手势触发
     */
    @Override
    public native boolean onDown(MotionEvent e);

    /**
     * @param velocityX x轴速度
     * @param velocityY y轴速度
     */
    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY);

    @Override
    public native void onLongPress(MotionEvent e);

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY);

    @Override
    public native void onShowPress(MotionEvent e);

    @Override
    public native boolean onSingleTapUp(MotionEvent e);

    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);

}
