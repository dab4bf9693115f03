/*
 * Message list screen: it shows the presenter's message entries in a pull-to-refresh, load-more
 * list and opens a tapped entry. setPresenter creates and attaches a MessagePresenter. initView
 * binds the adapter and wires four small listener classes, which call back into private handlers
 * through static bridges. initData asks the presenter for its stored list, then for a refresh. The
 * presenter answers through the show methods, which feed the adapter and end the list's refresh or
 * load indicator.
 */
package com.eldero.android.product.base.message.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.message.mvp.MessageConstract;
import com.eldero.android.product.base.message.mvp.MessagePresenter;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 消息Activity
 */
public class MessageActivity extends
        BaseSwipeBackTranBarActivity<MessageConstract.Presenter> implements MessageConstract.View {

    /**
     * The ids must exist in the layout returned by getContentViewId for xUtils injection to fill
     * these fields, which initView uses directly.
     */
    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;

    @ViewInject(R.id.top_title)
    private TextView top_title;

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;



    /**
     * Receives refreshed lists through notifyRefresh and further pages through notifyMore.
     * showRefreshError reads its count to decide on the empty view.
     */
    private InfoListAdapter mListAdapter;

    static {
        fixHelper.fixfunc(new int[]{1090, 1091, 1092, 1093, 1094, 1095, 1096, 1097, 1098, 1099, 1100, 1101, 1102, 1103});
    }

    // Bridges that let the listener classes of this package reach the private handlers
    static void access$lambda$0(MessageActivity activity, View v) {
        activity.lambdaInitViewClick(v);
    }

    static void access$lambda$1(MessageActivity activity) {
        activity.lambdaInitViewRefresh();
    }

    static void access$lambda$2(MessageActivity activity) {
        activity.lambdaInitViewLoadMore();
    }

    static void access$lambda$3(MessageActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.lambdaInitViewItemClick(parent, view, position, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void setPresenter() {
        // Attaching gives the presenter this activity as its view. initData calls the presenter
        // directly, so this must run first.
        presenter = new MessagePresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.content_message_title);
        mListAdapter = new InfoListAdapter(this);
        infoLv.setAdapter(mListAdapter);
        // Each listener is a separate small class that holds this activity and calls one of the
        // bridges above.
        rl_left_back_btn.setOnClickListener(MessageActivityBackClickListener.create(this));
        infoLv.setOnRefreshListener(MessageActivityRefreshListener.create(this));
        infoLv.setOnLoadMoreListener(MessageActivityLoadMoreListener.create(this));
        infoLv.setOnItemClickListener(MessageActivityItemClickListener.create(this));
    }

    /**
     * The messages kept on the phone first, then the server's first page.
     */
    @Override
    protected void initData() {
        presenter.queryInfoList();
        presenter.requestRefresh();
    }

    @Override
    public void showRefreshList(List<InfoListEntity.InfoEntity> list) {
        // Clears the single-layout mode that showEmptyView switches on, so rows become visible
        // again after an empty state.
        infoLv.setSingleLayout(false, "", null);
        mListAdapter.notifyRefresh(list);
        infoLv.onRefreshComplete();
    }

    @Override
    public void showMoreInfoList(List<InfoListEntity.InfoEntity> list) {
        // Appends through notifyMore; unlike a refresh, this leaves the single-layout mode as it
        // is.
        mListAdapter.notifyMore(list);
        infoLv.onLoadComplete();
    }

    public void showEmptyView() {
        // Switches the list to its single layout with the no-messages text; showRefreshList
        // switches it back.
        infoLv.setSingleLayout(true, "暂无消息", null);
    }

    /**
     * A failed refresh keeps what the list shows; an empty list shows the empty view.
     */
    @Override
    public void showRefreshError() {
        // The refresh indicator is ended in both cases, so the list can be pulled again.
        infoLv.onRefreshComplete();
        if (mListAdapter.getCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void showMoreError() {
        // Re-enables load-more before ending the load, so load-more can fire again.
        infoLv.setCanLoadMore(true);
        infoLv.onLoadComplete();
    }

    /**
     * Callbacks arriving after onDestroy must not touch the views: the presenter lets go of this
     * screen (the base class detaches it).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void lambdaInitViewClick(View v) {
        // The back button closes the screen; the clicked view is not used.
        finish();
    }

    private void lambdaInitViewRefresh() {
        presenter.requestRefresh();
    }

    private void lambdaInitViewLoadMore() {
        // Asks the presenter for the next page with an empty argument; which page follows is up to
        // the presenter.
        presenter.requestMore("");
    }

    private void lambdaInitViewItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up through the list view rather than the adapter, which keeps
        // position correct if the list adds rows of its own. Anything that is not an InfoEntity,
        // including null, is ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof InfoListEntity.InfoEntity) {
            ListIntentMethod.intentActivity(this, (InfoListEntity.InfoEntity) item, "message");
        }
    }
}
