package com.eldero.android.product.softexpo.function.schedule.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.schedule.adapter.SoftExpoMeetingListAdapter;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleConstract;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 日程会议一级列表
 */
public class SoftExpoScheduleFragment extends BaseFragment<SoftExpoScheduleConstract.Presenter> implements SoftExpoScheduleConstract.View {

    /**
     * Filled by xUtils view injection; stays null until injection has run for this fragment.
     */
    @ViewInject(R.id.loading)
    private LinearLayout loading;
    @ViewInject(R.id.btn_reload)
    private Button btn_reload;
    @ViewInject(R.id.infolist)
    private SingleLayoutListView listView;
    private SoftExpoMeetingListAdapter adapter;
    /**
     * Bundle key under which newInstance stores the channel id.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * Empty until read from the arguments; an empty string stands for a channel not yet known.
     */
    private String channelId = "";
    private ProgressDialog mProgressDialog;
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    /**
     * Starts at zero; the list click handlers work with it.
     */
    private int poi = 0;
    /**
     * Starts at zero and is set from the "page" argument.
     */
    private int page = 0;
    private SoftExpoUserEntity.UserBean user;

    // registers the hot-fix implementations of the native methods
    static {
        // Registers the fifteen native methods of this fragment; the id list must change whenever
        // a native method is added or removed.
        fixHelper.fixfunc(new int[]{9435, 9436, 9437, 9438, 9439, 9440, 9441, 9442, 9443, 9444, 9445, 9446, 9447, 9448,
                9449});
    }

    /**
     * Arguments go into a Bundle rather than the constructor so the framework can rebuild the
     * fragment with the same channel and page.
     */
    public static SoftExpoScheduleFragment newInstance(String channelid, int page) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL_ID, channelid);
        // The literal key "page" must match the key used when the arguments are read back.
        bundle.putInt("page", page);
        SoftExpoScheduleFragment columnScrollFragment = new SoftExpoScheduleFragment();
        columnScrollFragment.setArguments(bundle);
        return columnScrollFragment;
    }

    /**
     * Static bridges that let each generated listener call its private lambda body.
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
    private native void _lambda$setListView$172(AdapterView parent, View view, int position, long id);

    /**
     * Body of the pull-to-refresh listener.
     */
    private native void _lambda$setListView$173();

    /**
     * Body of the load-more listener.
     */
    private native void _lambda$setListView$174();

    /**
     * Body of the reload button's click listener.
     */
    private native void _lambda$setListView$175(View view);

    @Override
    public native void setPresenter();

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void shoToast(String message);

    @Override
    public native void showData(List<ColumnEntity.ResourceEntity> list);

    @Override
    public native void showUserInfo(List<SoftExpoScheduleMeetingEntity.InfosBean> list, String message);

    /**
     * 显示列表数据
     *
     * @param infos     数据源
     * @param isRefresh 是否是刷新
     */
    @Override
    public native void showListData(List<InfoListEntity.InfoEntity> infos, boolean isRefresh);

    /**
     * Called by the presenter after a delete succeeds.
     */
    @Override
    public native void deleteSuccess();

    /**
     * 设置列表
     */
    private native void setListView();

    /**
     * Runs on every return to the screen, not only the first time it is shown.
     */
    @Override
    public native void onResume();

}
