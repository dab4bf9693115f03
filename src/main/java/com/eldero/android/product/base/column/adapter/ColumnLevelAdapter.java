/*
 * RecyclerView adapter that shows column entries; each row holds a name and a picture that xUtils
 * loads from the entry's category image URL. It holds the caller's list by reference, so rows
 * change only when the caller edits that list and notifies the adapter. access$lambda$0 is the
 * static bridge into the private click handler, passing the row's holder and the clicked view.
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
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

import org.xutils.x;

public class ColumnLevelAdapter extends RecyclerView.Adapter {

    private List<ColumnEntity.ResourceEntity> list;

    static {
        fixHelper.fixfunc(new int[]{367, 368, 369, 370, 371, 372});
    }

    /**
     * Keeps the list itself, not a copy; a null list is allowed and shows no rows.
     */
    public ColumnLevelAdapter(List<ColumnEntity.ResourceEntity> list) {
        this.list = list;
    }

    public ColumnLevelAdapter(Context context, List<ColumnEntity.ResourceEntity> list) {
        this(list);
    }

    static void access$lambda$0(ColumnLevelAdapter adapter, LevelHolder holder, View view) {
        adapter._lambda$handleMoreOnClick$24(holder, view);
    }

    private MyRecyclerListener.ItemClickListener mOnItemClickListener;

    public native void setOnItemClickListener(MyRecyclerListener.ItemClickListener onItemClickListener);

    private native void _lambda$handleMoreOnClick$24(LevelHolder holder, final View v);

    private native void handleMoreOnClick(LevelHolder holder);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params apply.
        return new LevelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_level, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must lie inside the list; a list changed without notifying the adapter can
        // throw here.
        ColumnEntity.ResourceEntity entity = list.get(position);
        LevelHolder row = (LevelHolder) holder;
        LevelHolder.access$000(row).setText(entity.getResourceName());
        x.image().bind(LevelHolder.access$100(row), entity.getCateimgUrl());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Finds the two views once, when the row is made, so binding does no lookups.
     */
    static class LevelHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private ImageView columnIv;

        /**
         * Static accessors the adapter uses to reach the private view fields.
         */
        static TextView access$000(LevelHolder holder) {
            return holder.titleTv;
        }

        static ImageView access$100(LevelHolder holder) {
            return holder.columnIv;
        }

        LevelHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_level_tv);
            columnIv = (ImageView) itemView.findViewById(R.id.item_level_iv);
        }
    }
}
