/*
 * Shows the comments on one item in a pull-to-refresh list that loads more pages on demand, and
 * lets the user praise a comment or write a new one. intent() puts the title id, resource id and
 * ctype into extras, and initView reads them back. initView also wires the list, adapter and
 * dialog listeners, which reach the presenter through the access$lambda$ methods. The presenter
 * answers through the CommentConstract.View methods, which fill the adapter, end the list's
 * refresh or load state and show toasts. A rightward, nearly flat swipe over the list closes the
 * screen.
 */
package com.eldero.android.product.base.comment.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.comment.adapter.CommentListAdapter;
import com.eldero.android.product.base.comment.mvp.CommentConstract;
import com.eldero.android.product.base.comment.mvp.CommentEntity;
import com.eldero.android.product.base.comment.mvp.CommentPresenter;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.view.CommentDialog;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class CommentActivity extends BaseSwipeBackActivity<CommentConstract.Presenter> implements CommentConstract.View, View.OnTouchListener, GestureDetector.OnGestureListener {

    /**
     * These extra keys must match between intent() and initView.
     */
    private static final String TITLE_ID = "TITLE_ID";
    private static final String RESOURCE_ID = "RESOURCE_ID";
    private static final String CTYPE = "CTYPE";
    /**
     * The "" defaults last only until initView. A missing extra makes getStringExtra return null,
     * which replaces them.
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
        fixHelper.fixfunc(new int[]{5716, 5717, 5718, 5719, 5720, 5721, 5722, 5723, 5724, 5725, 5726, 5727, 5728, 5729,
                5730, 5731, 5732, 5733, 5734, 5735, 5736, 5737, 5738});
    }

    public static void intent(Activity mActivity, String titleid, String resourceid,String ctype) {
        Intent intent = new Intent();
        intent.putExtra(TITLE_ID, titleid);
        intent.putExtra(RESOURCE_ID, resourceid);
        intent.putExtra(CTYPE, ctype);
        intent.setClass(mActivity, CommentActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Shown by initData before the first request. showRefreshList and showRefreshNoData hide it
     * again.
     */
    @ViewInject(R.id.comment_progressbar)
    private ProgressBar commentPb;
    @ViewInject(R.id.comment_list)
    private SingleLayoutListView listView;
    @ViewInject(R.id.comment_nodata)
    private View nodateView;

    /**
     * Holds the rows on screen. Its count sets the next page number and decides whether the empty
     * view appears.
     */
    private CommentListAdapter mAdapter;

    /**
     * The dialog last opened by writeOnClick, which _lambda$writeOnClick$52 dismisses after a
     * submit.
     */
    private CommentDialog mDialog;

    // Entry points for the listener classes
    static void access$lambda$0(CommentActivity activity) {
        activity._lambda$initView$49();
    }

    static void access$lambda$1(CommentActivity activity) {
        activity._lambda$initView$50();
    }

    static void access$lambda$2(CommentActivity activity, String content, int position, boolean isParise) {
        activity._lambda$initView$51(content, position, isParise);
    }

    static void access$lambda$3(CommentActivity activity, String content) {
        activity._lambda$writeOnClick$52(content);
    }

    // pull to refresh: the first page
    private void _lambda$initView$49() {
        presenter.requestRefreshList(resourceid, titleid, ctype);
    }

    // load more: the page after the rows shown
    private void _lambda$initView$50() {
        // Integer division counts only full pages. With 2 × LIST_COUNT rows shown, page 3 is asked
        // for; with 2 × LIST_COUNT + 5 rows, 2 × LIST_COUNT + 5 divided by LIST_COUNT is still 2,
        // so page 3 is asked for again.
        presenter.requestMoreList(resourceid, titleid, ctype, String.valueOf(mAdapter.getCount() / BaseConfig.LIST_COUNT + 1));
    }

    // a comment's praise (content: the comment's id; type 3, a comment)
    private void _lambda$initView$51(String content, int position, boolean isParise) {
        presenter.requestParise(new BaseConfig().praise, content, 3, position);
    }

    // the dialog's text is sent; an empty one is not
    private void _lambda$writeOnClick$52(String content) {
        if (content == null || content.trim().isEmpty()) {
            ToastUtils.showToast(this, "请输入评论内容");
            return;
        }
        // The dialog is dismissed only after a submit. After the empty-text toast it stays open
        // with its text for another try.
        presenter.submitCommnet(content, resourceid, titleid, ctype, new BaseConfig().comment);
        mDialog.dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_comment;
    }


    @Override
    public void setPresenter() {
        presenter = new CommentPresenter();
        // attachView links this activity to the presenter, so the presenter's answers reach the
        // View methods below. It must come before initData's first request.
        presenter.attachView(this);
    }

    @Override
    protected void initView() {
        titleid = getIntent().getStringExtra(TITLE_ID);
        resourceid = getIntent().getStringExtra(RESOURCE_ID);
        ctype = getIntent().getStringExtra(CTYPE);
        ((TextView) findViewById(R.id.top_title)).setText(R.string.content_comment);
        findViewById(R.id.rl_left_back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.comment_write).setOnClickListener(this::writeOnClick);
        mAdapter = new CommentListAdapter(this);
        listView.setAdapter(mAdapter);
        // Each listener object holds this activity and calls back through the static
        // access$lambda$ methods.
        listView.setOnRefreshListener(CommentActivity$$Lambda$1.lambdaFactory$(this));
        listView.setOnLoadMoreListener(CommentActivity$$Lambda$2.lambdaFactory$(this));
        mAdapter.setListener(CommentActivity$$Lambda$3.lambdaFactory$(this));
        // a swipe to the right, long and flat enough, closes the screen
        int slop = ViewConfiguration.get(this).getScaledTouchSlop();
        // The thresholds scale with the device's touch slop. Example: with a slop of 8 px, a fling
        // must move more than 80 px to the right and less than 40 px vertically.
        FLING_MIN_XDISTANCE = slop * 10;
        FLING_MIN_YDISTANCE = slop * 5;
        mGestureDetector = new GestureDetector(this, this);
        listView.setOnTouchListener(this);
    }

    @Override
    protected void initData() {
        commentPb.setVisibility(View.VISIBLE);
        // The same call as pull-to-refresh, so the first load and each refresh end in
        // showRefreshList or showRefreshNoData.
        presenter.requestRefreshList(resourceid, titleid, ctype);
    }

    @Override
    public void showRefreshList(List<CommentEntity.InfolistBean> list) {
        commentPb.setVisibility(View.GONE);
        nodateView.setVisibility(View.GONE);
        // notifyRefresh is given the first page; load-more pages go through notifyMore instead.
        mAdapter.notifyRefresh(list);
        // Ends the pull-to-refresh state started by the list. showRefreshNoData ends it too, so it
        // does not stay active on an empty answer.
        listView.onRefreshComplete();
    }

    /**
     * No comments (or no answer): the reason as a toast, and the empty view while nothing shows.
     */
    @Override
    public void showRefreshNoData(String msg) {
        commentPb.setVisibility(View.GONE);
        listView.onRefreshComplete();
        // Rows already shown stay visible, and the empty view covers only an empty list.
        if (mAdapter.getCount() == 0) {
            nodateView.setVisibility(View.VISIBLE);
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showMoreList(List<CommentEntity.InfolistBean> list) {
        mAdapter.notifyMore(list);
        // Ends the load-more state. showMoreNoData ends it too when no page comes back.
        listView.onLoadComplete();
    }

    @Override
    public void showMoreNoData(String msg) {
        listView.onLoadComplete();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showFailedToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void refreshParise(int position) {
        // Only the praised row is updated; the list is not reloaded.
        mAdapter.updataView(position);
    }

    @Override
    public void refreshComment(String msg, boolean isrefresh) {
        ToastUtils.showToast(this, msg);
        // The first page is reloaded so the new comment appears. The count of rows shown restarts
        // with it, which the next load-more page number depends on.
        if (isrefresh) {
            presenter.requestRefreshList(resourceid, titleid, ctype);
        }
    }

    public void writeOnClick(View v) {
        // Each click makes a new dialog and listener, and the field keeps the latest one for
        // dismissal.
        mDialog = new CommentDialog(this);
        mDialog.setListener(CommentActivity$$Lambda$4.lambdaFactory$(this));
        mDialog.show();
    }

    /**
     * 手势触发
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * @param velocityX x轴速度
     * @param velocityY y轴速度
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Only a rightward move counts, because a leftward one makes the difference negative. e1
        // is checked for null before its coordinates are read.
        if (e1 != null && e2.getX() - e1.getX() > FLING_MIN_XDISTANCE
                && Math.abs(e2.getY() - e1.getY()) < FLING_MIN_YDISTANCE) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * The list's touches go to the gesture detector too; the list still scrolls.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        mGestureDetector.onTouchEvent(motionEvent);
        // Returning false lets the list handle the same touch. The detector still needs every
        // event from the down onward to pair a fling's start and end.
        return false;
    }

}
