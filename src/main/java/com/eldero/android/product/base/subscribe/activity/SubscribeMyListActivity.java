package com.eldero.android.product.base.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.subscribe.adapter.SubscribeMyListAdapter;
import com.eldero.android.product.base.subscribe.mvp.SubscribeClassifyEntity;
import com.eldero.android.product.base.subscribe.mvp.SubscribeConstract;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import android.view.LayoutInflater;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.base.subscribe.mvp.SubscribePresenter;

/**
 * Screen listing the resources the user has subscribed to, acting as the view side of
 * SubscribeConstract: long press offers to pin a resource or remove it (after a confirmation), add
 * opens the subscription screen.
 */
public class SubscribeMyListActivity extends BaseSwipeBackActivity<SubscribeConstract.Presenter> implements SubscribeConstract.View{
    private static final String LOGID_ID = "LOGID_ID";
    @ViewInject(R.id.my_subscribe_add)
    private TextView addTv;
    @ViewInject(R.id.nodata_layout)
    private LinearLayout nodatalayout;
    @ViewInject(R.id.my_subscribe_progressbar)
    private ProgressBar progressBar;
    @ViewInject(R.id.my_subscribe_info_list)
    public SingleLayoutListView listview;
    private String loginId;
    private SubscribeMyListAdapter mAdapter;
    private int poi;
    private AlertDialog mAlertDialog;

    // Registers the native bodies of this class's methods.
    static {
        // Each number is registered as a native body; adding, removing or reordering native
        // methods without updating this list breaks that mapping.
        fixHelper.fixfunc(new int[]{10380, 10381, 10382, 10383, 10384, 10385, 10386, 10387, 10388, 10389, 10390, 10391,
                10392, 10393, 10394, 10395, 10396, 10397, 10398});
    }

    /**
     * Starts this screen from another activity, passing loginId under the LOGID_ID extra key; the
     * key must match what this class reads back.
     */
    public static void intent(Activity activity, String loginId){
        Intent intent = new Intent();
        intent.putExtra(LOGID_ID,loginId);
        intent.setClass(activity,SubscribeMyListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Static bridges let the listener classes in this package reach the private native handlers;
     * their signatures must stay in step with the handlers they forward to.
     */
    static boolean callMenuItemClick(SubscribeMyListActivity activity, MenuItem item) {
        return activity.onToolbarMenuItemClick(item);
    }

    static boolean callItemLongClick(SubscribeMyListActivity activity, AdapterView parent, View view, int position, long id) {
        return activity.onListItemLongClick(parent, view, position, id);
    }

    static void callItemClick(SubscribeMyListActivity activity, AdapterView parent, View view, int position, long id) {
        activity.onListItemClick(parent, view, position, id);
    }

    static void callAddClick(SubscribeMyListActivity activity, View view) {
        activity.onAddClick(view);
    }

    static void callSubscribe(SubscribeMyListActivity activity) {
        activity.onSubscribed();
    }

    /**
     * Forwards the delete click together with the bean captured when the listener was built, not
     * the currently selected row.
     */
    static void callDeleteClick(SubscribeMyListActivity activity, SubscribeEntity.ResourceBean bean, View view) {
        activity.onDialogDeleteClick(bean, view);
    }

    /**
     * Carries the dialog's progress bar and bean so the confirm handler can act on the same item
     * the dialog was shown for.
     */
    static void callConfirmClick(SubscribeMyListActivity activity, ProgressBar bar, SubscribeEntity.ResourceBean bean, View view) {
        activity.onDialogConfirmClick(bar, bean, view);
    }

    private void onSubscribed() {
        presenter.requestMyCateslist(loginId);
    }

    private native boolean onToolbarMenuItemClick(MenuItem item);

    private boolean onListItemLongClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof SubscribeEntity.ResourceBean)) {
            return false;
        }
        poi = position - listview.getHeaderViewsCount();
        showDialog((SubscribeEntity.ResourceBean) item);
        return true;
    }

    private native void onListItemClick(AdapterView parent, View view, int position, long id);

    private void onAddClick(View view) {
        SubscribeListActivity.intent(this, loginId);
    }

    private void onDialogDeleteClick(SubscribeEntity.ResourceBean bean, View view) {
        // asks once more before removing
        mAlertDialog.findViewById(R.id.subscribe_dialog_actions).setVisibility(View.GONE);
        mAlertDialog.findViewById(R.id.subscribe_dialog_confirm_layout).setVisibility(View.VISIBLE);
    }

    private void onDialogConfirmClick(ProgressBar bar, SubscribeEntity.ResourceBean bean, View view) {
        view.setEnabled(false);
        bar.setVisibility(View.VISIBLE);
        presenter.requstAddCates(loginId, bean.getResourceid(), poi, 0);
    }

    private void showDialog(SubscribeEntity.ResourceBean bean) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_subscribe_my, null);
        ((TextView) dialogView.findViewById(R.id.subscribe_dialog_title)).setText(bean.getResourcename());
        final boolean pinned = bean.getTopid() > 0;
        TextView stick = (TextView) dialogView.findViewById(R.id.subscribe_dialog_stick);
        stick.setText(pinned ? R.string.subscribe_unstick : R.string.subscribe_stick);
        stick.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            presenter.stickItem(bean.getResourceid(), !pinned);
        });
        dialogView.findViewById(R.id.subscribe_dialog_delete).setOnClickListener(SubscribeMyListDeleteListener.create(this, bean));
        ProgressBar bar = (ProgressBar) dialogView.findViewById(R.id.subscribe_dialog_progressbar);
        dialogView.findViewById(R.id.subscribe_dialog_confirm).setOnClickListener(SubscribeMyListConfirmListener.create(this, bar, bean));
        mAlertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        mAlertDialog.show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_subscribe_my;
    }

    @Override
    protected void initView() {
        loginId = getIntent().getStringExtra(LOGID_ID);
        mAdapter = new SubscribeMyListAdapter(this);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(SubscribeMyListItemClickListener.create(this));
        listview.setOnItemLongClickListener(SubscribeMyListItemLongClickListener.create(this));
        addTv.setOnClickListener(SubscribeMyListAddListener.create(this));
        SubscribeListActivity.setSubscribeListener(SubscribeMyListSubscribeListener.create(this));
    }

    @Override
    protected void initData() {
        progressBar.setVisibility(View.VISIBLE);
        presenter.queryMycates();
        presenter.requestMyCateslist(loginId);
    }

    @Override
    public native void showResourceList(List<SubscribeEntity.ResourceBean> resbean);

    @Override
    public native void showClassList(List<SubscribeClassifyEntity.ClassesBean> classesBeans);

    @Override
    public void setPresenter() {
        presenter = new SubscribePresenter();
        presenter.attachView(this);
    }

    @Override
    public void showMyList(List<SubscribeEntity.ResourceBean> resourceBeans) {
        progressBar.setVisibility(View.GONE);
        mAdapter.notifyChanged(resourceBeans);
        nodatalayout.setVisibility(resourceBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * i is the removed resource's row, j the action (0: removed); the list is read again.
     */
    @Override
    public void refreshItem(int i, int j) {
        // removed: the list is read again
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.queryMycates();
    }

    @Override
    public void resetItem(int i, int j) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void showErrorView() {
        progressBar.setVisibility(View.GONE);
        if (mAdapter.getCount() == 0) {
            nodatalayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMessage(String errStr) {
        ToastUtils.showToast(this, errStr);
    }
}
