/*
 * RecyclerView adapter that shows one text row with the name of each column entry in the caller's
 * list, which it holds by reference. access$lambda$0 is the static bridge into its private click
 * handler, passing the row's holder and the clicked view.
 */
package com.eldero.android.product.base.column.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

/**
 * 多级栏目
 */
public class ColumnMultiAdapter extends RecyclerView.Adapter {
    private List<ColumnEntity.ResourceEntity> list;

    static {
        fixHelper.fixfunc(new int[]{5171, 5172, 5173, 5174, 5175, 5176});
    }

    /**
     * No copy is made; a null list is allowed and yields no rows.
     */
    public ColumnMultiAdapter(List<ColumnEntity.ResourceEntity> list) {
        this.list = list;
    }

    public ColumnMultiAdapter(Context context, List<ColumnEntity.ResourceEntity> list) {
        this(list);
    }

    static void access$lambda$0(ColumnMultiAdapter adapter, MulitHolder holder, View view) {
        adapter._lambda$handleMoreOnClick$25(holder, view);
    }

    private MyRecyclerListener.ItemClickListener mOnItemClickListener;

    public native void setOnItemClickListener(MyRecyclerListener.ItemClickListener onItemClickListener);

    private native void _lambda$handleMoreOnClick$25(MulitHolder holder, final View v);

    private native void handleMoreOnClick(MulitHolder holder);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MulitHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_multi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must lie inside the list; editing the list without notifying the adapter can
        // throw here.
        ColumnEntity.ResourceEntity entity = list.get(position);
        MulitHolder row = (MulitHolder) holder;
        MulitHolder.access$000(row).setText(entity.getResourceName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class MulitHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor, so each bind only sets the text.
         */
        private TextView titleTv;

        static TextView access$000(MulitHolder holder) {
            return holder.titleTv;
        }

        MulitHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_mult_tv);
        }
    }
}
