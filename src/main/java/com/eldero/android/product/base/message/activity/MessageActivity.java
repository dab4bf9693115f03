package com.eldero.android.product.base.message.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.message.mvp.MessageConstract;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 消息Activity
 */
public class MessageActivity extends
        BaseSwipeBackTranBarActivity<MessageConstract.Presenter> implements MessageConstract.View {

    /**
     * The ViewInject fields are filled in by xUtils view injection, so they are unset until
     * injection has run.
     */
    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;

    @ViewInject(R.id.top_title)
    private TextView top_title;

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;



    private InfoListAdapter mListAdapter;

    static {
        // There is one id for each native method in this class, fourteen in all.
        fixHelper.fixfunc(new int[]{1090, 1091, 1092, 1093, 1094, 1095, 1096, 1097, 1098, 1099, 1100, 1101, 1102, 1103});
    }

    @Override
    protected native int getContentViewId();

    @Override
    public native void setPresenter();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    /**
     * Refresh replaces the list contents, while showMoreInfoList appends to them.
     */
    @Override
    public native void showRefreshList(List<InfoListEntity.InfoEntity> list);

    @Override
    public native void showMoreInfoList(List<InfoListEntity.InfoEntity> list);

    /**
     * This is not an override of the view contract, so only code inside this activity calls it.
     */
    public native void showEmptyView();

    @Override
    public native void showRefreshError();

    @Override
    public native void showMoreError();

    /**
     * Callbacks arriving after onDestroy must not touch the views.
     */
    @Override
    protected native void onDestroy();

    /**
     * The four lambda methods below are the targets of the listener classes in this package.
     */
    private native void lambdaInitViewClick(View v);

    private native void lambdaInitViewRefresh();

    private native void lambdaInitViewLoadMore();

    private native void lambdaInitViewItemClick(AdapterView<?> parent, View view, int position, long id);
}
