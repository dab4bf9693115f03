package com.eldero.android.product.base.column.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.listener.MyRecyclerListener;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.List;

/**
 * Adapter for a level of columns. It reads the given list directly, so changes to that list show
 * only after the adapter is notified.
 */
public class ColumnLevelAdapter extends RecyclerView.Adapter {

    private List<ColumnEntity.ResourceEntity> list;

    static {
        // Runs once when the class loads.
        fixHelper.fixfunc(new int[]{367, 368, 369, 370, 371, 372});
    }

    public ColumnLevelAdapter(List<ColumnEntity.ResourceEntity> list) {
        this.list = list;
    }

    /**
     * Static bridge that lets the click listener class call the private lambda with its captured
     * holder.
     */
    static void access$lambda$0(ColumnLevelAdapter adapter, LevelHolder holder, View view) {
        adapter._lambda$handleMoreOnClick$24(holder, view);
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private MyRecyclerListener.ItemClickListener mOnItemClickListener;

    public native void setOnItemClickListener(MyRecyclerListener.ItemClickListener onItemClickListener);

    private native void _lambda$handleMoreOnClick$24(LevelHolder holder, final View v);

    private native void handleMoreOnClick(LevelHolder holder);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    /**
     * Row holder. The views are looked up once per inflated row and reused on every bind.
     */
    static class LevelHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private ImageView columnIv;

        /**
         * Accessors that let the outer adapter read the private views.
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
