/*
 * Shows one channel's meetings as a paged list with pull-to-refresh and load-more, and marks the
 * ones the logged-in user has collected. newInstance stores the channel id and the page in the
 * arguments. initData reads them back and, for a non-empty channel, asks the presenter for the
 * list. showListData replaces or appends rows and then asks for the user's collected ids.
 * showUserInfo sets each entry's flag from those ids and gives the list to the adapter. The
 * item-click, refresh, load-more and reload handlers share the poi counter and the list field.
 */
package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.schedule.adapter.SoftExpoMeetingListAdapter;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoSchedulePresenter;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewForDataActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 日程会议一级列表
 */
public class SoftExpoScheduleFragment extends BaseFragment<SoftExpoScheduleConstract.Presenter> implements SoftExpoScheduleConstract.View {

    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView listView;
    private SoftExpoMeetingListAdapter adapter;
    /**
     * The key under which newInstance and initData store and read the channel id.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * Stays empty when no arguments were given, and then initData sends no request.
     */
    private String channelId = "";
    private ProgressDialog mProgressDialog;
    /**
     * Cleared on refresh and appended on load-more. After dataChange the adapter holds this same
     * object, so changes here show on the adapter's next redraw.
     */
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    /**
     * Starts at zero; the list click handlers work with it: the page last asked for.
     */
    private int poi = 0;
    /**
     * The value from the arguments, passed unchanged to queryInfoList by initData and by reload.
     * It is kept apart from poi.
     */
    private int page = 0;
    /**
     * Read in initData, and null when no user is stored. Null skips every collected-ids request.
     */
    private SoftExpoUserEntity.UserBean user;

    // registers the hot-fix implementations of the native methods
    static {
        fixHelper.fixfunc(new int[]{9435, 9436, 9437, 9438, 9439, 9440, 9441, 9442, 9443, 9444, 9445, 9446, 9447, 9448,
                9449});
    }

    /**
     * The arguments are kept by the fragment across recreation. initData reads them back under the
     * same keys, and "page" is read with getInt, so it defaults to 0.
     */
    public static SoftExpoScheduleFragment newInstance(String channelid, int page) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_ID, channelid);
        bundle.putInt("page", page);
        SoftExpoScheduleFragment columnScrollFragment = new SoftExpoScheduleFragment();
        columnScrollFragment.setArguments(bundle);
        return columnScrollFragment;
    }

    /**
     * These four methods forward from the listener classes to the private handlers.
     */
    static void access$lambda$0(SoftExpoScheduleFragment fragment, AdapterView parent, View view, int position, long id) {
        fragment._lambda$setListView$172(parent, view, position, id);
    }

    static void access$lambda$1(SoftExpoScheduleFragment fragment) {
        fragment._lambda$setListView$173();
    }

    static void access$lambda$2(SoftExpoScheduleFragment fragment) {
        fragment._lambda$setListView$174();
    }

    static void access$lambda$3(SoftExpoScheduleFragment fragment, View view) {
        fragment._lambda$setListView$175(view);
    }

    /**
     * 列表点击
     */
    private void _lambda$setListView$172(AdapterView parent, View view, int position, long id) {
        // the list's first row is its pull-to-refresh line
        InfoListEntity.InfoEntity entity = list.get(position - listView.getHeaderViewsCount());
        // For example, with one header row, a click at position 3 opens list entry 2.
        SoftExpoWebviewForDataActivity.intentActivity(getActivity(), entity);
    }

    private void _lambda$setListView$173() {
        // Refresh restarts the counter, so the next load-more asks for page 2.
        poi = 1;
        presenter.requestRefresh(channelId, "1", BaseConfig.LIST_COUNT, false);
    }

    private void _lambda$setListView$174() {
        // The counter goes up before the request. After a first load (poi 1), the first load-more
        // sends 2, with list.size() as the offset — for example, 20 if one page held 20 rows.
        poi = poi + 1;
        presenter.requestMore(channelId, "1", String.valueOf(list.size()), channelId, "", poi, BaseConfig.LIST_COUNT);
    }

    private void _lambda$setListView$175(View view) {
        loading.setVisibility(View.VISIBLE);
        // The spinner is shown and the no-network panel is hidden until showListData runs again.
        getView().findViewById(R.id.ll_net_bad).setVisibility(View.GONE);
        poi = 1;
        presenter.queryInfoList(channelId, "1", page, true);
    }

    @Override
    public void setPresenter() {
        presenter = new SoftExpoSchedulePresenter();
        // Attaches this fragment as the view the presenter reports its results to.
        presenter.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void initView() {
        // The adapter and the listeners are set up here, and showListData and showUserInfo use
        // them.
        setListView();
    }

    @Override
    protected void initData() {
        // a fragment built without arguments has no day yet: it asks for nothing
        if (getArguments() != null) {
            // Defaults to an empty channel when the key is missing, which leads to no request
            // below.
            channelId = getArguments().getString(CHANNEL_ID, "");
            page = getArguments().getInt("page");
        }
        // The user is read again each time initData runs.
        user = new SoftExpoUserModel().getSoftExpoUser();
        if (!"".equals(channelId)) {
            poi = 1;
            // The counter starts at 1 for the first page.
            presenter.queryInfoList(channelId, "1", page, false);
        }
    }

    @Override
    public void shoToast(String message) {
        ToastUtils.showCenterToast(getActivity(), message);
    }

    @Override
    public native void showData(List<ColumnEntity.ResourceEntity> list);

    /**
     * The user's collected ids ("id1,id2,..." in message): the rows show which meetings are
     * collected.
     */
    @Override
    public void showUserInfo(List<SoftExpoScheduleMeetingEntity.InfosBean> list, String message) {
        // message must not be null. split drops trailing empty strings, so "a,b," gives [a, b].
        // Each entry whose id is a or b then becomes collected.
        List<String> ids = Arrays.asList(message.split(","));
        for (InfoListEntity.InfoEntity entity : this.list) {
            // Every flag is rewritten, so an entry un-collected elsewhere turns false as well.
            entity.setCollection(ids.contains(entity.getInfoId()));
        }
        // The same list object goes back in, and all rows are redrawn with their flags.
        adapter.dataChange(this.list);
    }

    /**
     * 显示列表数据
     *
     * @param infos     数据源
     * @param isRefresh 是否是刷新
     */
    @Override
    public void showListData(List<InfoListEntity.InfoEntity> infos, boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh drops the old rows. A load-more keeps them and appends.
            list.clear();
        }
        list.addAll(infos);
        // Both list-end indicators are closed, whichever request answered.
        listView.onRefreshComplete();
        // a page shorter than a full one is the last
        listView.onLoadMoreComplete(infos.size() < BaseConfig.LIST_COUNT);
        View netBad = getView().findViewById(R.id.ll_net_bad);
        loading.setVisibility(View.GONE);
        // The no-network panel shows only when no rows are held at all. An empty load-more page
        // after earlier rows keeps the list visible.
        if (list.isEmpty()) {
            listView.setVisibility(View.GONE);
            netBad.setVisibility(View.VISIBLE);
            return;
        }
        listView.setVisibility(View.VISIBLE);
        netBad.setVisibility(View.GONE);
        // The rows are drawn first, then redrawn once the collected ids arrive in showUserInfo.
        adapter.dataChange(list);
        // which of these the user has collected
        if (user != null) {
            // The answer arrives in showUserInfo, which sets each entry's flag.
            presenter.getUserInfo(user.getCode());
        }
    }

    @Override
    public native void deleteSuccess();

    /**
     * 设置列表
     */
    private void setListView() {
        // Until this runs, adapter is null, and showListData or showUserInfo would throw.
        adapter = new SoftExpoMeetingListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(SoftExpoScheduleFragment$$Lambda$1.lambdaFactory$(this));
        listView.setOnRefreshListener(SoftExpoScheduleFragment$$Lambda$2.lambdaFactory$(this));
        listView.setOnLoadMoreListener(SoftExpoScheduleFragment$$Lambda$3.lambdaFactory$(this));
        btn_reload.setOnClickListener(SoftExpoScheduleFragment$$Lambda$4.lambdaFactory$(this));
    }

    @Override
    public void onResume() {
        // The super call comes first, as the framework requires for onResume.
        super.onResume();
        // back from a meeting's page: its collection may have changed there
        if (user != null && !list.isEmpty()) {
            // Only a logged-in user with rows on screen triggers this request, and its answer
            // arrives in showUserInfo.
            presenter.getUserInfo(user.getCode());
        }
    }

}
