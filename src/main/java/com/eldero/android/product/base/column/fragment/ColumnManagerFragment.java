/*
 * Column manager panel with two grids: the columns a channel shows (mine, reorderable by drag) and
 * the remaining ones (more). Loading is chained: initData requests the shown list, and
 * showColumnList builds the mine grid and the drag helper and only then requests the others.
 * noShowColumnList puts those in the more grid, so moreAdapter stays null until that second reply
 * arrives. Taps move columns between the grids and drags reorder the mine grid. Each change is
 * written back through the presenter and then reported to an OnChangedListener, which the host
 * uses to keep its pager in step.
 */
package com.eldero.android.product.base.column.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.adapter.ColumnManagerAdapter;
import com.eldero.android.product.base.column.listener.ColumnItemCallBack;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.listener.OnStartDragListener;
import com.eldero.android.product.base.column.mvp.ColumnContract;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnPresenter;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnManagerFragment extends BaseFragment<ColumnContract.Presenter> implements ColumnContract.View, OnStartDragListener {

    @ViewInject(R.id.mine_channel_rv)
    RecyclerView mineRv;
    @ViewInject(R.id.more_rv)
    RecyclerView moreRv;
    private ColumnManagerAdapter mineAdapter;
    private ColumnManagerAdapter moreAdapter;
    private String channelid;
    /**
     * Set in initItemDragHelper when the shown list arrives. The mine adapter receives this
     * fragment as its OnStartDragListener, and onStartDrag hands a holder to this helper.
     */
    private ItemTouchHelper itemTouchHelper;
    public static final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * This listener is optional; without it each change is still saved through the presenter.
     */
    private OnChangedListener mOnChangedListener;
    private OnMineItemClickListener mOnMineItemClickListener;

    public static ColumnManagerFragment newInstance(String channelid) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channelid);
        ColumnManagerFragment fragment = new ColumnManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //以下供回调类调用私有的处理方法
    static void callShowColumnItemClick(ColumnManagerFragment fragment, View view, int position) {
        fragment.onShowColumnItemClick(view, position);
    }

    static void callShowColumnMoved(ColumnManagerFragment fragment, int fromPosition, int toPosition) {
        fragment.onShowColumnMoved(fromPosition, toPosition);
    }

    static void callNoShowColumnItemClick(ColumnManagerFragment fragment, View view, int position) {
        fragment.onNoShowColumnItemClick(view, position);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_column_manager;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            channelid = arguments.getString(CHANNEL_ID);
        }
    }

    @Override
    protected void initData() {
        presenter.getRemenColumnlist(this, channelid);
    }

    @Override
    public void setPresenter() {
        presenter = new ColumnPresenter(this);
    }

    @Override
    public void showColumnList(List<ColumnEntity.ResourceEntity> list) {
        // The more adapter is given null here, and the drag helper is attached only to mineRv, so
        // only this grid can be reordered.
        mineAdapter = new ColumnManagerAdapter(getContext(), list, this);
        mineRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mineRv.setAdapter(mineAdapter);
        mineRv.addOnItemTouchListener(MyRecyclerListener.addOnItemClickListener(mineRv, ColumnManagerFragment$$Lambda$1.lambdaFactory$(this)));
        initItemDragHelper();//初始化拖拽
        // The other list is requested only after the mine grid and its drag helper are set up.
        presenter.getOthersColumnlist(this, channelid);
    }

    @Override
    public void noShowColumnList(List<ColumnEntity.ResourceEntity> list) {
        moreAdapter = new ColumnManagerAdapter(getContext(), list, null);
        moreRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moreRv.setAdapter(moreAdapter);
        moreRv.addOnItemTouchListener(MyRecyclerListener.addOnItemClickListener(moreRv, ColumnManagerFragment$$Lambda$3.lambdaFactory$(this)));
    }

    private void onNoShowColumnItemClick(View view, int position) {
        //从更多添加进已显示的
        ColumnEntity.ResourceEntity temp = (ColumnEntity.ResourceEntity) moreAdapter.getItem(position);
        // temp is read before delData runs, because delData shifts the rest of the more list up
        // into this position.
        mineAdapter.addData(temp);
        moreAdapter.delData(position);
        //同时修改本地数据
        presenter.updateIsShow(temp, "1");
        // The value "1" is used when a column enters the mine grid and "0" when it leaves; the
        // mine list's order is then saved under this channel.
        presenter.updateOrderId(mineAdapter.getList(), channelid);
        if (mOnChangedListener != null) {
            // The host gets the whole column; ColumnScrollFragment$1 answers by appending a page
            // built from the column's id.
            mOnChangedListener.addColumn(temp);
        }
    }

    /**
     * Outside edit mode a tap only reports its position to mOnMineItemClickListener; moving a
     * column out needs edit mode.
     */
    private void onShowColumnItemClick(View view, int position) {
        //从已选删除放入更多
        if (mineAdapter.isEditTable()) {
            ColumnEntity.ResourceEntity temp = (ColumnEntity.ResourceEntity) mineAdapter.getItem(position);
            if (temp == null) {
                return;
            }
            if (temp.getResourceName().equals("推荐") || temp.getResourceName().equals("首页")) {
                //"推荐" "首页"不可删除
                return;
            }
            moreAdapter.addData(temp);
            mineAdapter.delData(position);
            //同时修改本地数据
            presenter.updateIsShow(temp, "0");
            presenter.updateOrderId(moreAdapter.getList(), channelid);
            if (mOnChangedListener != null) {
                // The host removes its pager page at this same index, so mine-grid positions are
                // taken to match pager positions.
                mOnChangedListener.deleteColumn(position);
            }
        } else if (mOnMineItemClickListener != null) {
            // ColumnScrollFragment uses this to close the panel and switch its pager to the tapped
            // position.
            mOnMineItemClickListener.onItemClick(position);
        }
    }

    private void initItemDragHelper() {
        //长按拖拽
        ItemTouchHelper.Callback callback = new ColumnItemCallBack(ColumnManagerFragment$$Lambda$2.lambdaFactory$(this), this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mineRv);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts the drag on demand instead of waiting for the helper's own long-press detection.
        itemTouchHelper.startDrag(viewHolder);
    }

    private void onShowColumnMoved(int fromPosition, int toPosition) {
        // Moves the id in the list getCids returns the same way ColumnScrollAdapter.sort moves a
        // page: from 1 to 3 on [a, b, c, d] gives [a, c, d, b].
        List<String> cids = mineAdapter.getCids();
        String cid = cids.get(fromPosition);
        cids.remove(fromPosition);
        cids.add(toPosition, cid);

        //同时修改本地数据
        presenter.updateOrderId(mineAdapter.getList(), channelid);
        if (mOnChangedListener != null) {
            // The host repeats the move on its pager with the same two positions.
            mOnChangedListener.moveColumn(fromPosition, toPosition);
        }
    }

    public void finishEditMode() {
        // Does nothing before the shown list has arrived, because mineAdapter is still null then.
        if (mineAdapter != null) {
            mineAdapter.finishEditMode();
        }
    }

    public void startEditMode() {
        if (mineAdapter != null) {
            mineAdapter.startEditMode();
        }
    }

    public void setOnChangedListener(OnChangedListener onChangedListener) {
        this.mOnChangedListener = onChangedListener;
    }

    public void setOnMineItemClickListener(OnMineItemClickListener mOnMineItemClickListener) {
        this.mOnMineItemClickListener = mOnMineItemClickListener;
    }

    /**
     * Reports a tap on the mine grid made outside edit mode.
     */
    public interface OnMineItemClickListener {

        void onItemClick(int position);

    }

    /**
     * Mirrors each grid change in the host: add passes the column, delete passes its former
     * mine-grid index, and move passes both indices.
     */
    public interface OnChangedListener {

        void addColumn(ColumnEntity.ResourceEntity temp);

        void deleteColumn(int position);

        void moveColumn(int fromPosition, int toPosition);

    }

    @Override
    public void showNodataView() {

    }
}
