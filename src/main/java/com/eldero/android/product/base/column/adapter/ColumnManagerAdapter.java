/*
 * Adapter for the column-management screen, serving two grids: the user's own columns (mine) and
 * the other available ones (more); the type fixed at construction gives every row the same layout.
 * Rows live in list and their resource ids in cids, which addData and delData change together.
 * startEditMode and finishEditMode flip isEdit and rebind every row, which shows or hides the
 * delete icons. While editing, a touch on a mine row starts a drag, and the drag's moves come back
 * through onItemMove.
 */
package com.eldero.android.product.base.column.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.listener.ItemDragHelperCallback;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.listener.OnStartDragListener;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目管理的  adapter
 */
public class ColumnManagerAdapter extends RecyclerView.Adapter implements ItemDragHelperCallback.OnItemMoveListener {

    /**
     * The constructor replaces this empty list with the caller's list, which the adapter then
     * changes in place, so the caller sees every add, delete and move.
     */
    private List<ColumnEntity.ResourceEntity> list = new ArrayList<>();
    private ItemDragHelperCallback mItemDragHelperCallback;
    /**
     * onCreateViewHolder builds a mine row for MINE_COLUMN and a more row for any other type.
     */
    private final int MINE_COLUMN = 0;
    private final int MORE_COLUMN = 1;
    private int mType;
    private MyRecyclerListener.MoveListener mMoveListener;
    /**
     * Read by onBindViewHolder for the delete icon and, through access$300, by the touch listener
     * to allow drags.
     */
    private boolean isEdit = false;
    private MyRecyclerListener.ItemClickListener mOnItemClickListener;

    private final OnStartDragListener mDragStartListener;

    static {
        fixHelper.fixfunc(new int[]{1255, 1256, 1257, 1258, 1259, 1260, 1261, 1262, 1263, 1264, 1265, 1266, 1267, 1268,
                1269, 1270});
    }

    /**
     * Static accessors for the listener classes. They read the field at call time, so a row made
     * earlier still sees a later change of isEdit.
     */
    static ItemDragHelperCallback access$000(ColumnManagerAdapter adapter) {
        return adapter.mItemDragHelperCallback;
    }

    static OnStartDragListener access$100(ColumnManagerAdapter adapter) {
        return adapter.mDragStartListener;
    }

    static boolean access$300(ColumnManagerAdapter adapter) {
        return adapter.isEdit;
    }

    static MyRecyclerListener.ItemClickListener access$400(ColumnManagerAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * list must not be null, because its ids are read right away; type should be MINE_COLUMN or
     * MORE_COLUMN.
     */
    public ColumnManagerAdapter(List<ColumnEntity.ResourceEntity> list, int type, OnStartDragListener dragListener) {
        this.list = list;
        mType = type;
        mDragStartListener = dragListener;
        // cids is declared below, but field initializers run before the constructor body, so it
        // already exists here.
        for (ColumnEntity.ResourceEntity entity : list) {
            cids.add(entity.getResourceId());
        }
    }

    /**
     * The "mine" grid gets a drag listener, the "more" grid none.
     */
    public ColumnManagerAdapter(Context context, List<ColumnEntity.ResourceEntity> list, OnStartDragListener dragListener) {
        this(list, dragListener != null ? 0 : 1, dragListener);
    }

    /** The ids of the columns, in the grid's order; the caller moves them with the rows. */
    private final List<String> cids = new ArrayList<>();

    /**
     * Returns the live list, so any later add, delete or reorder of it shows in the adapter's ids.
     */
    public List<String> getCids() {
        return cids;
    }

    public boolean isEditTable() {
        return isEdit;
    }

    public void startEditMode() {
        isEdit = true;
        // notifyDataSetChanged rebinds every row so each delete icon follows the new mode.
        notifyDataSetChanged();
    }

    public void finishEditMode() {
        isEdit = false;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // An out-of-range position, such as RecyclerView.NO_POSITION (-1), gives null instead of
        // an exception.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void addData(ColumnEntity.ResourceEntity entity) {
        list.add(entity);
        cids.add(entity.getResourceId());
        // Appends to both lists; with 3 rows the new one lands at index 3, and
        // notifyItemInserted(3) animates only that row.
        notifyItemInserted(list.size() - 1);
    }

    public void delData(int position) {
        // position is an int, so both lists drop the entry at that index, not by value; an index
        // outside the list throws before anything is removed.
        list.remove(position);
        cids.remove(position);
        notifyItemRemoved(position);
    }

    public native boolean isEdit();

    public List<ColumnEntity.ResourceEntity> getList() {
        return list;
    }

    public native void setEdit(boolean edit);

    public native void setMoveListener(MyRecyclerListener.MoveListener mMoveListener);

    public native void setOnItemClickListener(MyRecyclerListener.ItemClickListener onItemClickListener);

    @Override
    public int getItemViewType(int position) {
        // The same type for every position, so one adapter never mixes mine and more rows.
        return mType;
    }

    private native void handleLongPress(final MineViewHolder holder);

    private native void handleDeleteClick(MineViewHolder holder);

    private native void handleMineOnClick(MineViewHolder holder);

    private native void handleMoreOnClick(MoreViewHolder holder);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MINE_COLUMN) {
            MineViewHolder holder = new MineViewHolder(inflater.inflate(R.layout.item_column_mine, parent, false));
            // in edit mode a touch starts dragging the row
            holder.itemView.setOnTouchListener(new ColumnManagerAdapter$1(this, holder));
            return holder;
        }
        return new MoreViewHolder(inflater.inflate(R.layout.item_column_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColumnEntity.ResourceEntity entity = list.get(position);
        if (holder instanceof MineViewHolder) {
            MineViewHolder mine = (MineViewHolder) holder;
            MineViewHolder.access$200(mine).setText(entity.getResourceName());
            // GONE rather than INVISIBLE, so outside edit mode the icon takes no space.
            MineViewHolder.access$500(mine).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        } else {
            MoreViewHolder.access$600((MoreViewHolder) holder).setText(entity.getResourceName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public native void setItemDragHelperCallback(ItemDragHelperCallback itemDragHelperCallback);

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A stale or NO_POSITION index from a drag leaves the list unchanged and returns false.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= list.size() || toPosition >= list.size()) {
            return false;
        }
        // Remove, then insert: moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A], and
        // notifyItemMoved(0, 2) describes the same move. cids is not reordered here.
        list.add(toPosition, list.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public native void add(int position, ColumnEntity.ResourceEntity resourceEntity);

    public native void delete(final int position);

    static class MineViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;
        private ImageView deleteIv;

        static TextView access$200(MineViewHolder holder) {
            return holder.nameTv;
        }

        static ImageView access$500(MineViewHolder holder) {
            return holder.deleteIv;
        }

        MineViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_name_tv);
            deleteIv = (ImageView) itemView.findViewById(R.id.item_delete_iv);
        }
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;

        static TextView access$600(MoreViewHolder holder) {
            return holder.nameTv;
        }

        MoreViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_more_tv);
        }
    }
}
