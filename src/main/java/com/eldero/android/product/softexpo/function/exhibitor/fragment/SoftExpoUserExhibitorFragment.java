/*
 * Shows the logged-in user's saved exhibitors in a pull-to-refresh list and lets the user open or
 * delete one. initData checks the stored login object and the network, and only when both are
 * present reads the user, wires the list through setListView and asks the presenter for the list;
 * onReloadClick repeats those steps later. The presenter answers through showData, which copies
 * results into infosBeanList, hands that same list to the adapter and closes the progress dialog
 * from showDialog. Item clicks open the exhibitor page, long clicks open a confirm dialog, and
 * confirming asks the presenter to delete and drops the entry locally at once.
 */
package com.eldero.android.product.softexpo.function.exhibitor.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.CommonUtils;
import com.eldero.android.platform.utils.NetUtils;
import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.SoftExpoConstant;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoExhibitorActivity;
import com.eldero.android.product.softexpo.function.exhibitor.adapter.SoftExpoExhibitorSearchListAdapter;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorImpl;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHistoryEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.info.activity.SoftExpoInfoDetailActivity;
import com.eldero.android.product.softexpo.function.info.activity.SoftExpoInfoDetailNoMapOneActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the presenter's View; only showToast, showData and showDialog do work here, and the
 * other callbacks are empty.
 */
public class SoftExpoUserExhibitorFragment extends BaseFragment<SoftExpoExhibitorConstract.Presenter> implements SoftExpoExhibitorConstract.View {

    /**
     * Backing rows for the list; once showData passes it to adapter.dataChange the adapter holds
     * this same object, which is why onListRefresh and onDeleteConfirm only edit it and call
     * notifyDataSetChanged.
     */
    private List<SoftExpoExhibitorEntity.InfosBean> infosBeanList = new ArrayList<>();
    /**
     * Logged-in user read from stored preferences; null until initData or onReloadClick finds a
     * login while online.
     */
    private SoftExpoUserEntity.UserBean user;
    @ViewInject(R.id.ll_net_bad)
    private LinearLayout ll_net_bad;
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView listView;
    private SoftExpoExhibitorSearchListAdapter adapter;
    private ProgressDialog mProgressDialog;
    /**
     * Which host opened this fragment, read from the arguments; onListItemClick picks the activity
     * cast by comparing it with SoftExpoConstant.FRAGMENTINFO.
     */
    private String from = "";

    /**
     * Stores from in the argument bundle so initData can read it back, including when the fragment
     * is recreated from saved state.
     */
    public static SoftExpoUserExhibitorFragment newInstance(String from) {

        SoftExpoUserExhibitorFragment fragment = new SoftExpoUserExhibitorFragment();

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_softexpo_userexhibitor;
    }

    @Override
    public void setPresenter() {
        presenter = new SoftExpoExhibitorImpl(getActivity(), this);
    }

    @Override
    protected void initData() {
        // Requires the fragment to come from newInstance, since getArguments is null otherwise.
        from = getArguments().getString("from");
        // The adapter, listeners and user are only set up on the logged-in, online path. When
        // logged out or offline, adapter and user stay null until a reload sets them up.
        if (SharePreUtils.readOBJECTFromPreference(SoftExpoConstant.SoftExpoLoginKey, getContext()) == null) { //没有登录
            showToast("小主，登录才能看自己收藏的展商哦！");
        } else {
            // NetUtils reports no connection as the string None; any other value counts as online
            // here.
            if (NetUtils.getNetType(getActivity()).equals("None")) {
                ll_net_bad.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                user = (SoftExpoUserEntity.UserBean) SharePreUtils.readOBJECTFromPreference(SoftExpoConstant.SoftExpoLoginKey, getContext());
                setListView();
                // The id is sent as a string, and the reply comes back through showData.
                presenter.searchMyList(user.getId() + "");
            }
        }
    }

    @Override
    protected void initView() {
        // The reload button is the retry path for both the offline and the logged-out states that
        // initData leaves behind.
        btn_reload.setOnClickListener(SoftExpoUserExhibitorFragmentClickListener.create(this));
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showToast(message);
    }

    @Override
    public void showData(List<SoftExpoExhibitorEntity.InfosBean> infos) { //刷新数据列表
        // Ends both the pull-to-refresh and the load-more states of the list view before the data
        // is applied.
        listView.onRefreshComplete();
        listView.onLoadComplete();
        listView.setVisibility(View.VISIBLE);
        ll_net_bad.setVisibility(View.GONE);
        // A null result leaves the current rows in place but still ends refreshing and closes the
        // progress dialog.
        if (infos != null) {
            infosBeanList.clear();
            infosBeanList.addAll(infos);
            // An empty result clears the rows of an adapter that already holds infosBeanList.
            if (infosBeanList.size() != 0) {
                listView.dataChange();
                // From here on the adapter and infosBeanList are the same list object.
                adapter.dataChange(infosBeanList);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // Only dismisses a dialog started by showDialog that is still showing.
        if (mProgressDialog!=null&& mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * onReloadClick calls this only while adapter is still null, so from there the listeners are
     * not attached twice.
     */
    private void setListView() {
        adapter = new SoftExpoExhibitorSearchListAdapter(getActivity());
        listView.setAdapter(adapter); //设置适配器
        listView.setonRefreshListener(SoftExpoUserExhibitorFragmentRefreshListener.create(this)); //设置刷新事件
        listView.setOnItemClickListener(SoftExpoUserExhibitorFragmentItemClickListener.create(this));
        listView.setOnItemLongClickListener(SoftExpoUserExhibitorFragmentItemLongClickListener.create(this));
    }

    /**
     * Reached only through the refresh listener that setListView attaches, and setListView runs
     * only after user is set, so user is non-null here.
     */
    void onListRefresh() {
        if (NetUtils.getNetType(getActivity()).equals("None")) {
            listView.onRefreshComplete();
            ToastUtils.showToast(getActivity(), "网络不可用");
        } else {
            // The rows are emptied before the request, so the list stays blank until showData
            // fills it again.
            infosBeanList.clear(); //清空原有数据
            adapter.notifyDataSetChanged(); //通知更新界面--清空
            presenter.searchMyList(user.getId() + "");
        }
    }

    /**
     * List positions run one ahead of infosBeanList indexes, so position 1 opens entry 0. The host
     * activity is cast by from: FRAGMENTINFO expects SoftExpoInfoDetailActivity, anything else
     * expects SoftExpoInfoDetailNoMapOneActivity, and any other host makes the cast throw.
     */
    void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(SoftExpoConstant.FRAGMENTINFO.equals(from)){
            ((SoftExpoInfoDetailActivity)getActivity()).startActivity(
                    new Intent(getActivity(), SoftExpoExhibitorActivity.class)
                            .putExtra("intent_type", "all")
                            .putExtra("intent_id", String.valueOf(infosBeanList.get(position-1).getId())));
        }else{
            ((SoftExpoInfoDetailNoMapOneActivity)getActivity()).startActivity(
                    new Intent(getActivity(), SoftExpoExhibitorActivity.class)
                            .putExtra("intent_type", "all")
                            .putExtra("intent_id", String.valueOf(infosBeanList.get(position-1).getId())));
        }

    }

    /**
     * The item's id goes in as the name argument and becomes the text handed to the confirm
     * listener, and the last argument labels the cancel button. Returning true consumes the long
     * press, so a normal item click does not follow.
     */
    boolean onListItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showDeleteAlertDialog(
                "温馨提示",
                "您要确认删除该收藏吗？",
                "0",
                infosBeanList.get(position - 1).getId() + "",
                "取消");
        return true;
    }

    void onReloadClick(View view) {  //网络加载响应事件
        if (NetUtils.getNetType(getActivity()).equals("None")) {  //没有网络
            // Offline also hides the loading view, leaving only the network-error panel visible.
            ll_net_bad.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        } else {  //有网络，开始请求数据
            ll_net_bad.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // The user is read here because initData skips reading it when logged out or offline.
            if (user == null) {
                user = (SoftExpoUserEntity.UserBean) SharePreUtils.readOBJECTFromPreference(SoftExpoConstant.SoftExpoLoginKey, getContext());
            }
            if (user != null) {
                // Avoids wiring the list a second time when initData already did.
                if (adapter == null) {
                    setListView();
                }
                presenter.searchMyList(user.getId() + "");
            } else {
                showToast("小主，登录才能看自己收藏的展商哦！");
            }
        }
    }

    /**
     * The custom layout is placed on the dialog's window after show(); title and content fill its
     * text views, type labels the cancel button, and name travels to the confirm listener as the
     * id to delete.
     */
    public void showDeleteAlertDialog(String title, String content, String id, String name, String type) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_softexpo_layout);
        TextView txt_softexpo_dialog_title = (TextView) window.findViewById(R.id.txt_softexpo_dialog_title);
        TextView txt_softexpo_dialog_content = (TextView) window.findViewById(R.id.txt_softexpo_dialog_content);
        Button btn_softexpo_dialog_submit = (Button) window.findViewById(R.id.btn_softexpo_dialog_submit);
        Button btn_softexpo_dialog_cancel = (Button) window.findViewById(R.id.btn_softexpo_dialog_cancel);

        txt_softexpo_dialog_title.setText(title);
        txt_softexpo_dialog_content.setText(content);
        btn_softexpo_dialog_cancel.setText(type);
        btn_softexpo_dialog_cancel.setOnClickListener(SoftExpoUserExhibitorFragmentDismissClickListener.create(dialog));
        btn_softexpo_dialog_submit.setOnClickListener(SoftExpoUserExhibitorFragmentConfirmClickListener.create(this, name, dialog));
    }

    /**
     * Sends the delete to the presenter and removes the row locally without waiting for a reply.
     * Ids are compared as strings and only the first match is removed; if none matches, only the
     * redraw happens. For example, text 42 removes the first entry whose getId() + "" equals 42.
     */
    void onDeleteConfirm(String text, AlertDialog dialog, View view) {
        presenter.deleteCollection(text);
        dialog.dismiss();
        // remove the deleted collection from the list by its id
        for (int i = 0; i < infosBeanList.size(); i++) {
            if (text.equals(infosBeanList.get(i).getId() + "")) {
                infosBeanList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Static because it needs only the dialog, not any fragment state.
     */
    static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void showDialog() {
        // cancelable is true, so the back key can close it; the reference is kept so showData can
        // dismiss it.
        mProgressDialog = ProgressDialog.show(getActivity(), null, "正在加载，请稍后", false, true);
    }

    @Override
    public void colseSoftInput() {

    }

    /**
     * The search callbacks from the shared View contract do nothing on this screen.
     */
    @Override
    public void showHotSearch(List<SoftExpoSearchHotEntity> hotSearches) {

    }

    @Override
    public void showHistory(List<SoftExpoSearchHistoryEntity> histories) {

    }

    @Override
    public String getSearchKey() {
        // This screen has no search box, so it has no key to give.
        return null;
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void showDoNotSearchView() {

    }

    @Override
    public void showDoSearchView() {

    }

    @Override
    public void showHotExhibitor(List<SoftExpoExhibitorEntity.InfosBean> infos, String searchKey) {

    }

    @Override
    public void showSearchShake() {

    }
}
