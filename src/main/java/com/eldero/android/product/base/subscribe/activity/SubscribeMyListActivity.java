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

/**
 * Screen listing the resources the user has subscribed to, acting as the view side of
 * SubscribeConstract; almost every body is native, so the Java side holds only fields, launch
 * helper and static call bridges.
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

    private native void onSubscribed();

    private native boolean onToolbarMenuItemClick(MenuItem item);

    private native boolean onListItemLongClick(AdapterView parent, View view, int position, long id);

    private native void onListItemClick(AdapterView parent, View view, int position, long id);

    private native void onAddClick(View view);

    private native void onDialogDeleteClick(SubscribeEntity.ResourceBean bean, View view);

    private native void onDialogConfirmClick(ProgressBar bar, SubscribeEntity.ResourceBean bean, View view);

    private native void showDialog(SubscribeEntity.ResourceBean bean);

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void showResourceList(List<SubscribeEntity.ResourceBean> resbean);

    @Override
    public native void showClassList(List<SubscribeClassifyEntity.ClassesBean> classesBeans);

    @Override
    public native void setPresenter();

    @Override
    public native void showMyList(List<SubscribeEntity.ResourceBean> resourceBeans);

    /**
     * Both indexes are passed through unchanged to the native body; their meaning is decided
     * there.
     */
    @Override
    public native void refreshItem(int i, int j);

    @Override
    public native void resetItem(int i, int j);

    @Override
    public native void showErrorView();

    @Override
    public native void showErrorMessage(String errStr);
}
