/*
 * Shows one channel's columns as a RecyclerView list and opens a column's detail page when a row
 * is tapped. The channel id travels in the fragment arguments, and initData asks the presenter for
 * the list. The presenter answers through showColumnList, which builds the adapter and hooks a
 * click callback bound to that same list.
 */
package com.eldero.android.product.base.column.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.config.PlatformConfig;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.adapter.ColumnLevelAdapter;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnPresenter;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnLevelFragment extends BaseFragment<ColumnContract.Presenter> implements ColumnContract.View {

    public static final String CHANNEL_ID = "CHANNEL_ID";
    @ViewInject(R.id.column_rv)
    private RecyclerView columnRv;

    private String channelid;

    /**
     * The id goes into the arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public static ColumnLevelFragment newInstance(String channelid) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channelid);
        ColumnLevelFragment fragment = new ColumnLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //供列表点击回调类调用私有的点击处理
    static void callColumnItemClick(ColumnLevelFragment fragment, List list, View view, int position) {
        fragment.onColumnItemClick(list, view, position);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_level;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments channelid stays null, and null is what initData passes to the
        // presenter.
        if (arguments!=null){
            channelid = arguments.getString(CHANNEL_ID);
        }
    }

    @Override
    protected void initData() {
        // the request needs channelid, which initView reads (after setPresenter)
        presenter.getAboutColumnlist(this, channelid);
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnPresenter(this);
    }

    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        ColumnLevelAdapter levelAdapter = new ColumnLevelAdapter(getContext(), list);
        columnRv.setAdapter(levelAdapter);
        // The click callback captures this list, so a tap at position p looks up the same entry
        // the adapter shows at p.
        columnRv.addOnItemTouchListener(MyRecyclerListener.addOnItemClickListener(columnRv, ColumnLevelFragment$$Lambda$1.lambdaFactory$(this, list)));
    }

    @Override
    public void noShowColumnList(List<ColumnEntity.ResourceEntity> list) {

    }

    private void onColumnItemClick(List list, View view, int position) {
        // The raw List carries no type, so the entry is checked before the cast; a null entry
        // fails the check and the tap does nothing.
        if (list.get(position) instanceof ColumnEntity.ResourceEntity) {
            // The detail page is opened by the column's name, not its id.
            PlatformConfig.getPlatformConfig().jump2ColumnDetail(getContext(), ((ColumnEntity.ResourceEntity) list.get(position)).getResourceName());
        }
    }

    @Override
    public void showNodataView() {

    }
}
