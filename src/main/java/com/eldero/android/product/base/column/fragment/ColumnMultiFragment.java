/*
 * Shows one category's columns in a RecyclerView and opens a column's detail page on tap. By
 * default it fetches the list itself through the presenter; when built with needRequest false,
 * initData skips the request. Either way, showColumnList builds the adapter and binds a click
 * callback to that same list.
 */
package com.eldero.android.product.base.column.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.config.PlatformConfig;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.adapter.ColumnMultiAdapter;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnPresenter;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnMultiFragment extends BaseFragment<ColumnContract.Presenter> implements ColumnContract.View {

    @ViewInject(R.id.column_rv)
    private RecyclerView columnRv;

    /**
     * Empty until initView reads the arguments. A missing CATE_ID key makes getString return null,
     * which replaces this empty default.
     */
    private String cateId = "";
    /**
     * Also overwritten from the arguments. getBoolean returns false for a missing key, so
     * arguments without NEED_REQUEST turn the request off.
     */
    private boolean needRequest = true;

    public static final String CATE_ID = "CATE_ID";
    public static final String NEED_REQUEST = "NEED_REQUEST";

    public static ColumnMultiFragment newInstance(String cateId) {
        // The single-argument form always asks for the request.
        return newInstance(cateId, true);
    }

    public static ColumnMultiFragment newInstance(String cateId, boolean needRequest) {
        Bundle args = new Bundle();
        args.putString(CATE_ID, cateId);
        args.putBoolean(NEED_REQUEST, needRequest);

        ColumnMultiFragment fragment = new ColumnMultiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //供列表点击回调类调用私有的点击处理
    static void callColumnItemClick(ColumnMultiFragment fragment, List list, View view, int position) {
        fragment.onColumnItemClick(list, view, position);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_multi;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            cateId = arguments.getString(CATE_ID);
            needRequest = arguments.getBoolean(NEED_REQUEST);
        }
    }

    @Override
    protected void initData() {
        if (needRequest) {
            //不需要请求时由外部直接调用showColumnList
            presenter.getMultiColumnlist(this, cateId);
        }
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnPresenter(this);
    }

    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        ColumnMultiAdapter multiAdapter = new ColumnMultiAdapter(getContext(), list);
        columnRv.setAdapter(multiAdapter);
        // The callback keeps this call's list, so tap positions index the entries just handed to
        // the adapter.
        columnRv.addOnItemTouchListener(MyRecyclerListener.addOnItemClickListener(columnRv, ColumnMultiFragment$$Lambda$1.lambdaFactory$(this, list)));
    }

    @Override
    public void noShowColumnList(List<ColumnEntity.ResourceEntity> list) {

    }

    private void onColumnItemClick(List list, View view, int position) {
        // Entries come from a raw List, so the type is checked before casting; a null entry is
        // skipped.
        if (list.get(position) instanceof ColumnEntity.ResourceEntity) {
            // The detail page is chosen by the column name.
            PlatformConfig.getPlatformConfig().jump2ColumnDetail(getContext(), ((ColumnEntity.ResourceEntity) list.get(position)).getResourceName());
        }
    }

    @Override
    public void showNodataView() {

    }
}
