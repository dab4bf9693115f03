package com.eldero.android.product.base.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.product.R;
import com.eldero.android.product.base.subscribe.adapter.SubscribeClassifyAdapter;
import com.eldero.android.product.base.subscribe.adapter.SubscribeListAdapter;
import com.eldero.android.product.base.subscribe.mvp.SubscribeClassifyEntity;
import com.eldero.android.product.base.subscribe.mvp.SubscribeConstract;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import android.support.v7.widget.LinearLayoutManager;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.base.subscribe.mvp.SubscribePresenter;
import com.eldero.android.product.listener.SubscribeListener;

/**
 * 政务订阅资源列表
 */

public class SubscribeListActivity extends BaseSwipeBackActivity<SubscribeConstract.Presenter> implements SubscribeConstract.View {
    /**
     * Intent extra key for the login id; it must match the key used when reading the id back.
     */
    private static final String LOGID_ID = "LOGID_ID";

    /**
     * Index of the selected category, zero meaning the first one.
     */
    private int choicePoi = 0;
    private String loginId;
    @ViewInject(R.id.subscribe_info_listview)
    private RecyclerView info_listview;
    @ViewInject(R.id.subscribe_nodata)
    private LinearLayout nodataLinear;
    @ViewInject(R.id.subscribe_progressbar)
    private ProgressBar subscribe_progressbar;
    @ViewInject(R.id.subscribe_classify_listview)
    private ListView classify_listview;
    private SubscribeClassifyAdapter classAdapter;
    private SubscribeListAdapter listAdapter;
    /**
     * Told when a subscription has changed here (the user's own list).
     */
    private static SubscribeListener subscribeListener;

    static {
        // Registers the activity's native methods with fixHelper when the class is loaded.
        fixHelper.fixfunc(new int[]{6362, 6363, 6364, 6365, 6366, 6367, 6368, 6369, 6370, 6371, 6372, 6373});
    }

    /**
     * Lets the list callback classes read the private login id.
     */
    static String access$000(SubscribeListActivity activity) {
        return activity.loginId;
    }

    /**
     * Lets the list callback classes reach the presenter.
     */
    static BasePresenter access$100(SubscribeListActivity activity) {
        return activity.presenter;
    }

    /**
     * Forwards category list clicks to the private handler.
     */
    static void access$lambda$0(SubscribeListActivity activity, AdapterView parent, View view, int position, long id) {
        activity._lambda$initView$90(parent, view, position, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_subscribe_list;
    }
    @Override
    protected void initData() {
        subscribe_progressbar.setVisibility(View.VISIBLE);
        presenter.querySubClassify();
        presenter.requestSubClassify();
    }
    @Override
    protected void initView() {
        loginId = getIntent().getStringExtra(LOGID_ID);
        classAdapter = new SubscribeClassifyAdapter(this);
        classify_listview.setAdapter(classAdapter);
        classify_listview.setOnItemClickListener(SubscribeListActivity$$Lambda$1.lambdaFactory$(this));
        listAdapter = new SubscribeListAdapter();
        listAdapter.setListener(new SubscribeListActivity$1(this));
        info_listview.setLayoutManager(new LinearLayoutManager(this));
        info_listview.setAdapter(listAdapter);
    }
    @Override
    public void setPresenter() {
        presenter = new SubscribePresenter();
        presenter.attachView(this);
    }
    /**
     * Starts the list with the given login id; a null id is still put into the intent, with no
     * check.
     */
    public static void intent(Activity activity, String loginId) {
        Intent intent = new Intent();
        intent.putExtra(LOGID_ID, loginId);
        intent.setClass(activity, SubscribeListActivity.class);
        activity.startActivity(intent);
    }
    public static void setSubscribeListener(SubscribeListener listener) {
        subscribeListener = listener;
    }

    /**
     * The resources of one class: the saved ones first, then the server's.
     */
    private void showClass(String classid) {
        subscribe_progressbar.setVisibility(View.VISIBLE);
        presenter.queryBookcates(classid);
        presenter.requestBookcates(classid);
    }

    private void _lambda$initView$90(AdapterView parent, View view, int position, long id) {
        choicePoi = position;
        classAdapter.notifyChangeItem(position);
        showClass(classAdapter.getClassList().get(position).getClassid());
    }

    @Override
    public void showClassList(List<SubscribeClassifyEntity.ClassesBean> beans) {
        if (beans.isEmpty()) {
            showErrorView();
            return;
        }
        if (choicePoi >= beans.size()) {
            choicePoi = 0;
        }
        classAdapter.notifyChanged(beans, choicePoi);
        showClass(beans.get(choicePoi).getClassid());
    }
    @Override
    public native void showMyList(List<SubscribeEntity.ResourceBean> data);
    @Override
    public void showResourceList(List<SubscribeEntity.ResourceBean> list) {
        subscribe_progressbar.setVisibility(View.GONE);
        listAdapter.changeList(list);
        nodataLinear.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
    /**
     * Updates the item at position after its subscription state changes, using flag for the new
     * state.
     */
    @Override
    public void refreshItem(int position, int flag) {
        listAdapter.changeItem(position, flag);
        if (subscribeListener != null) {
            subscribeListener.onSubscribe();
        }
    }
    /**
     * Restores the item at position, using flag for the state, when a change is not carried out.
     */
    @Override
    public void resetItem(int position, int flag) {
        listAdapter.reserItem(position, flag);
    }
    @Override
    public void showErrorView() {
        subscribe_progressbar.setVisibility(View.GONE);
        if (listAdapter.getItemCount() == 0) {
            nodataLinear.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showErrorMessage(String content) {
        ToastUtils.showToast(this, content);
    }
}
