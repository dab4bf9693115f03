package com.eldero.android.product.base.subscribe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for subscribable resources. Each row has a title, an icon, an add button
 * and a progress bar.
 */
public class SubscribeListAdapter extends RecyclerView.Adapter {
    private List<SubscribeEntity.ResourceBean> list = new ArrayList<>();
    private ListItemListener mListItemListener;

    static {
        fixHelper.fixfunc(new int[]{7377, 7378, 7379, 7380, 7381, 7382, 7383, 7384, 7385});
    }

    // Entry points for the click listener classes, which cannot reach the private handlers directly
    static void dispatchItemClick(SubscribeListAdapter adapter, ListViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }

    static void dispatchAddClick(SubscribeListAdapter adapter, ListViewHolder holder, SubscribeEntity.ResourceBean bean,
            View view) {
        adapter.onAddClick(holder, bean, view);
    }

    private native void onItemClick(ListViewHolder holder, View view);

    private native void onAddClick(ListViewHolder holder, SubscribeEntity.ResourceBean bean, View view);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native void changeList(List<SubscribeEntity.ResourceBean> orglist);

    public native void changeItem(int position, int flag);

    public native void reserItem(int position, int flag);

    /**
     * Callbacks to the screen: a tap on a row, and a tap on a row's add button. The add callback
     * gets the resource id, the row position and a flag.
     */
    public interface ListItemListener {
        void OnItemClickListener(View view, int position);
        void OnAddBtnClick(String resourceid,int position, int flag);
    }

    public native void setListener(ListItemListener mListItemListener);

    /**
     * Holds one row's views, so they are looked up once and not on every bind.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {

        TextView sub_title;
        ImageView sub_add;
        ImageView sub_icon;
        RelativeLayout sub_rl;
        ProgressBar sub_progress;

        /**
         * The ids must exist in the inflated row layout. If one is missing, findViewById returns
         * null for that field.
         */
        ListViewHolder(View itemView) {
            super(itemView);
            sub_title = (TextView) itemView.findViewById(R.id.subscribe_title);
            sub_add = (ImageView) itemView.findViewById(R.id.subscribe_add);
            sub_icon = (ImageView) itemView.findViewById(R.id.subscribe_icon);
            sub_progress = (ProgressBar) itemView.findViewById(R.id.subscribe_progressbar);
            sub_rl = (RelativeLayout) itemView.findViewById(R.id.subscribe_rl);
        }
    }

}
