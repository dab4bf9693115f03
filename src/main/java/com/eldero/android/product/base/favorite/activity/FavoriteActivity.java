/*
 * Screen that lists favourite entries. Its overrides supply the layout, wire the views and create
 * a FavoritePresenter attached to this activity; initData then asks the presenter to load. The
 * presenter answers through showList, showEmptyView, refreshData or showMsg. A tap on an entry
 * passes it on with the "favorite" tag.
 */
package com.eldero.android.product.base.favorite.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.favorite.mvp.FavoriteConstract;
import com.eldero.android.product.base.favorite.mvp.FavoritePresenter;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 收藏列表
 */

public class FavoriteActivity extends BaseSwipeBackTranBarActivity<FavoriteConstract.Presenter> implements FavoriteConstract.View{

    /**
     * These fields are filled by xUtils view injection from the layout ids and stay null until it
     * has run; initView depends on that.
     */
    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;
    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;
    @ViewInject(R.id.top_title)
    private TextView top_title;

    @ViewInject(R.id.infolist)
    private SingleLayoutListView mListView;
    private InfoListAdapter mListAdapter;

    static void access$lambda$0(FavoriteActivity activity, View view) {
        activity.onBackClick(view);
    }

    static void access$lambda$1(FavoriteActivity activity, AdapterView parent, View view, int position, long id) {
        activity.onItemClick(parent, view, position, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_favorite_list;
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.content_favorite_title);
        // The adapter starts with no data; showList and showEmptyView fill it or clear it.
        mListAdapter = new InfoListAdapter(this);
        mListView.setAdapter(mListAdapter);
        rl_left_back_btn.setOnClickListener(FavoriteActivity$$Lambda$1.lambdaFactory$(this));
        mListView.setOnItemClickListener(FavoriteActivity$$Lambda$2.lambdaFactory$(this));
    }

    @Override
    public void setPresenter() {
        // The presenter has to exist before initData calls queryList on it.
        presenter = new FavoritePresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        presenter.queryList();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * 展示列表
     */
    @Override
    public void showList(List<InfoListEntity.InfoEntity> infoList) {
        // Passing false to setSingleLayout reverses the true call made by showEmptyView before the
        // rows are shown.
        mListView.setSingleLayout(false, "", null);
        mListAdapter.notifyRefresh(infoList);
    }

    @Override
    public void showEmptyView() {
        mListAdapter.notifyRefresh(null);
        mListView.setSingleLayout(true, "暂无收藏", null);
    }

    /**
     * The favourites the table holds; none shows the empty view.
     */
    @Override
    public void refreshData(List<InfoListEntity.InfoEntity> infoList) {
        // Example: an empty or null list from the presenter goes to showEmptyView, while a list of
        // three entries goes to showList.
        if (infoList == null || infoList.isEmpty()) {
            showEmptyView();
        } else {
            showList(infoList);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition asks the list view itself for the item, so the list view resolves the
        // position instead of the code indexing the adapter directly.
        Object item = parent.getItemAtPosition(position);
        // Rows whose item is not an InfoEntity, including null, are ignored.
        if (item instanceof InfoListEntity.InfoEntity) {
            ListIntentMethod.intentActivity(this, (InfoListEntity.InfoEntity) item, "favorite");
        }
    }

    private void onBackClick(View v) {
        // Closing the activity is all the back button does.
        finish();
    }

}
