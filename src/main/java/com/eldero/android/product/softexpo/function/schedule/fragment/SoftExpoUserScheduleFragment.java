/*
 * Shows the logged-in user's meetings in a paged pull-to-refresh list and lets a long press delete
 * one. initData asks the presenter for the login user: stat 0 loads page 1, any other stat opens a
 * prompt whose affirm button starts login. Refresh, load-more, reload and delete all call
 * getUserScheduleList with the shared pagenum and isRefresh. showUserInfo then uses isRefresh to
 * replace or extend list and to choose between the list and the empty panel.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserCallback;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.schedule.adapter.SoftExpoUserMeetingListAdapter;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoUserMeetingPresenter;
import com.eldero.android.product.softexpo.util.ExpoStateManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoUserScheduleFragment extends BaseFragment<SoftExpoScheduleConstract.Presenter> implements SoftExpoScheduleConstract.View {

    @ViewInject(R.id.infolist)
    private SingleLayoutListView listView;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.ll_net_bad)
    private LinearLayout ll_net_bad;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;


    private SoftExpoUserMeetingListAdapter adapter;

    /**
     * Page requested last; starts at 1, load-more adds one, and refresh, reload and deleteSuccess
     * set it back to 1.
     */
    private int pagenum = 1;//页码
    /**
     * True makes the next showUserInfo replace list, false makes it append; only onListLoadMore
     * sets it false, and only onListRefresh and deleteSuccess set it true again.
     */
    private boolean isRefresh = true;
    /**
     * Rows gathered across pages; the adapter is built with it and is given it again through
     * updataData after each change.
     */
    private List<SoftExpoScheduleMeetingEntity.InfosBean> list = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * Set only in initData's callback when the login answer has stat 0; onListRefresh,
     * onListLoadMore and onDeleteConfirmed branch on it being null.
     */
    private SoftExpoUserEntity.UserBean userBean;
    /**
     * The login check, the user's meetings and deleteMeeting.
     */
    private SoftExpoUserMeetingPresenter nextPresenter;


    public static SoftExpoUserScheduleFragment newInstance() {
        SoftExpoUserScheduleFragment columnScrollFragment = new SoftExpoUserScheduleFragment();
        return columnScrollFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_schedule;
    }

    /**
     * The hosting activity.
     */
    public Activity getmActivity() {
        return getActivity();
    }

    @Override
    protected void initView() {
        setListView();
        btn_reload.setOnClickListener(ReloadClickListener.create(SoftExpoUserScheduleFragment.this));
    }

    void onReloadClick(View btn) {


        // Restarts at page 1 for the user found by initData, keeping isRefresh as it is.
        pagenum = 1;
        nextPresenter.getUserScheduleList(userBean.getCode(),isRefresh, pagenum);

    }
    @Override
    public void setPresenter() {
        // nextPresenter must be set here before initData or any list callback uses it.
        nextPresenter = new SoftExpoUserMeetingPresenter(this);
    }

    @Override
    protected void initData() {
        // The answer comes through the callback: a null entity leaves the screen as it is, stat 0
        // stores the user and loads page 1, and any other stat opens the login prompt.
        nextPresenter.getLoginUserInfo(new SoftExpoUserCallback() {
            @Override
            public void callback(SoftExpoUserEntity entity) {
                // the host's loading dialog has waited for this answer
                ExpoStateManager.getInstance().hideDialog();
                if (entity != null) {
                    if (entity.getStat() == 0){
                        userBean = entity.getUser();
                        nextPresenter.getUserScheduleList(userBean.getCode(),isRefresh, pagenum);
                    }else{
                                // Type "login" hides the title, and id "0" is not read, because
                                // userBean is still null here and onDeleteConfirmed takes the
                                // login branch.
                                showDeleteAlertDialog("您还没有登录，请先登录", "取消", "去登录", "login", "0");
                    }
                }
            }
        });
    }

    /**
     * Static, so DismissClickListener can reach it without holding the fragment.
     */
    static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 显示确认对话框，type 为 "delete" 时显示标题
     */
    public void showDeleteAlertDialog(String content, String negative, String affirmative, final String type, final String id) {
        final AlertDialog dialog;
        // The dialog is shown first because AlertDialog installs its own layout when it is first
        // shown; setting the custom content view afterwards keeps that layout from replacing it.
        dialog = new AlertDialog.Builder(getmActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        // 加载布局文件
        window.setContentView(R.layout.activity_dilog);
        LayoutParams params = window.getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_cancle = window.findViewById(R.id.tv_cancle);
        TextView tv_affirm = window.findViewById(R.id.tv_affirm);

        tv_title.setVisibility(type.equals("delete") ? View.VISIBLE : View.GONE);
        tv_title.setText("温馨提示");
        tv_content.setText(content);
        tv_cancle.setText(negative);
        tv_affirm.setText(affirmative);
        // Cancel only dismisses; affirm carries the fragment, id and dialog to onDeleteConfirmed,
        // which handles both the login and the delete case.
        tv_cancle.setOnClickListener(DismissClickListener.create(dialog));
        tv_affirm.setOnClickListener(DeleteClickListener.create(SoftExpoUserScheduleFragment.this, id, dialog));

    }

    /**
     * The affirm button: with no logged-in user it is the login dialog's "去登录", else the delete
     * dialog's, for meeting id.
     */
    void onDeleteConfirmed(String id, AlertDialog dialog, View v) {
        // The dialog is dismissed before branching, so it closes whether login starts or the
        // delete request goes out.
        dialog.dismiss();
        if (userBean == null) {
            SoftExpoMsgCodeLoginActivity.intentLogin(getmActivity(), "login");
            return;
        }
        nextPresenter.deleteMeeting(id, userBean.getCode());
    }




    @Override
    public void showData(List<ColumnEntity.ResourceEntity> infos) {

    }

    private InfoListEntity.InfoEntity getInfo(SoftExpoScheduleMeetingEntity.InfosBean infosBean) {
        InfoListEntity.InfoEntity infoEntity = new InfoListEntity.InfoEntity();
        return infoEntity;
    }

    void onListItemClick(AdapterView parent, View view, int position, long id) {

    }

    /**
     * Builds the adapter over list and routes refresh, load-more, click and long-press events back
     * into this fragment through the forwarding listener classes.
     */
    private void setListView() {


        adapter = new SoftExpoUserMeetingListAdapter(getmActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(RefreshListener.create(SoftExpoUserScheduleFragment.this));
        listView.setOnLoadMoreListener(LoadMoreListener.create(SoftExpoUserScheduleFragment.this));
        listView.setOnItemClickListener(ItemClickListener.create(SoftExpoUserScheduleFragment.this));
        listView.setOnItemLongClickListener(ItemLongClickListener.create(SoftExpoUserScheduleFragment.this));

    }

    /**
     * Resets the paging state and asks for page 1 again.
     */
    void onListRefresh() {
        // With no user there is nothing to fetch, so the refresh header closes at once instead of
        // waiting for showUserInfo.
        if (userBean == null) {
            listView.onRefreshComplete(false);
            return;
        }
        isRefresh = true;
        pagenum = 1;
        nextPresenter.getUserScheduleList(userBean.getCode(), isRefresh, pagenum);
    }

    /**
     * Moves to the next page, switches to append mode and asks for it.
     */
    void onListLoadMore() {
        if (userBean == null) {
            // Same guard for load-more; pagenum is left unchanged, so a later attempt asks for the
            // same page.
            listView.onLoadMoreComplete(false);
            return;
        }
        isRefresh = false;
        // For example, after page 1 a load-more asks for page 2, and showUserInfo appends its rows
        // after the first page.
        pagenum = pagenum + 1;
        nextPresenter.getUserScheduleList(userBean.getCode(), isRefresh, pagenum);
    }

    /**
     * A long press asks whether to remove the meeting from the user's collection.
     */
    boolean onListItemLongClick(AdapterView parent, View view, int position, long id) {
        // position counts the list view's header rows, so subtracting getHeaderViewsCount maps it
        // to an index in list; for example, position 3 with one header gives list.get(2).
        SoftExpoScheduleMeetingEntity.InfosBean bean = list.get(position - listView.getHeaderViewsCount());
        showDeleteAlertDialog("确定要删除这个会议吗？", "取消", "删除", "delete", bean.getId());
        return true;
    }

    @Override
    public void showListData(List<InfoListEntity.InfoEntity> infos, boolean isZhiding) {

    }

    @Override
    public void showUserInfo(List<SoftExpoScheduleMeetingEntity.InfosBean> infos,String totalcount) {
        // On refresh the old rows are dropped before the new page is added; on load-more the new
        // page goes after them.
        if (isRefresh) {
            list.clear();
        }
        // Both pending indicators are closed, whichever action started the request.
        listView.onRefreshComplete(false);
        listView.onLoadMoreComplete(false);
        list.addAll(infos);
        btn_reload.setEnabled(true);
        // After a refresh, an empty result shows the ll_net_bad panel instead of the list; after a
        // load-more, list still holds earlier pages, so an empty page keeps the list visible and
        // still shows the toast.
        if (list.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            ll_net_bad.setVisibility(View.GONE);
            adapter.updataData(list);
            shoToast("数据获取成功");
        } else {
            listView.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            ll_net_bad.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void shoToast(String msg) {
        // getmActivity supplies the context, so this needs the fragment to be attached.
        Toast.makeText(getmActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void deleteSuccess() {
        // Reloads from page 1, so the removed meeting leaves the list (appending the current page
        // again would keep it and repeat rows).
        isRefresh = true;
        pagenum = 1;
        nextPresenter.getUserScheduleList(userBean.getCode(),isRefresh, pagenum);

    }

}
