/*
 * Shows subscribable resources in a RecyclerView; each row has a title, an icon and a subscribe
 * button whose selected state means subscribed. Clicks reach the adapter through
 * HolderClickListener and ResourceClickListener, which call its static dispatch methods. The
 * adapter then gives its ListItemListener the row position and, for the button, also the resource
 * id and the wanted action. After a button click the row shows a progress bar until changeItem or
 * reserItem rebinds that row.
 */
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
import android.view.LayoutInflater;
import com.eldero.android.platform.utils.StringUtils;
import org.xutils.x;

public class SubscribeListAdapter extends RecyclerView.Adapter {
    /**
     * Filled only by changeList; the positions passed to the listener index into this list.
     */
    private List<SubscribeEntity.ResourceBean> list = new ArrayList<>();
    /**
     * May be null; clicks then only switch the row to its progress display.
     */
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

    private void onItemClick(ListViewHolder holder, View view) {
        if (mListItemListener != null) {
            // getAdapterPosition gives the row's position at click time, which can differ from the
            // bound position if items moved, and is RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            mListItemListener.OnItemClickListener(view, holder.getAdapterPosition());
        }
    }

    private void onAddClick(ListViewHolder holder, SubscribeEntity.ResourceBean bean, View view) {
        // the request runs: the row shows its progress until the answer comes
        holder.sub_add.setVisibility(View.GONE);
        holder.sub_progress.setVisibility(View.VISIBLE);
        if (mListItemListener != null) {
            // The flag asks for the opposite of the current state: 0 for a subscribed resource and
            // 1 otherwise, the same values SubscribeModel.requestAddcCates passes to
            // ResourceIdCallback, where 0 also deletes the saved row.
            mListItemListener.OnAddBtnClick(bean.getResourceid(), holder.getAdapterPosition(), bean.isSubscribed() ? 0 : 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_resource, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder h = (ListViewHolder) holder;
        SubscribeEntity.ResourceBean bean = list.get(position);
        h.sub_title.setText(bean.getResourcename());
        // A missing or empty image URL falls back to the bundled icon; otherwise xUtils loads the
        // image into the view.
        if (!StringUtils.isEmpty(bean.getCateimgurl())) {
            x.image().bind(h.sub_icon, bean.getCateimgurl());
        } else {
            h.sub_icon.setImageResource(R.drawable.subscribe_icon);
        }
        // selected: subscribed
        h.sub_add.setSelected(bean.isSubscribed());
        // Button and progress are reset on every bind because a recycled holder may still show the
        // progress bar from an earlier click.
        h.sub_add.setVisibility(View.VISIBLE);
        h.sub_progress.setVisibility(View.GONE);
        // New listeners are made on each bind so that the button's listener holds the bean now at
        // this position.
        h.sub_rl.setOnClickListener(HolderClickListener.create(this, h));
        h.sub_add.setOnClickListener(ResourceClickListener.create(this, h, bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public SubscribeEntity.ResourceBean getItem(int position) {
        return list.get(position);
    }

    public void changeList(List<SubscribeEntity.ResourceBean> orglist) {
        list.clear();
        list.addAll(orglist);
        notifyDataSetChanged();
    }

    public void changeItem(int position, int flag) {
        // Flag 1 marks the bean subscribed and any other value unsubscribed; for example
        // changeItem(3, 1) selects the button in row 3 on rebind, which also hides that row's
        // progress bar.
        list.get(position).setSubscribed(flag == 1);
        notifyItemChanged(position);
    }

    public void reserItem(int position, int flag) {
        // nothing changed: the row is shown as it was
        notifyItemChanged(position);
    }

    public interface ListItemListener {
        void OnItemClickListener(View view, int position);
        void OnAddBtnClick(String resourceid,int position, int flag);
    }

    public void setListener(ListItemListener mListItemListener) {
        this.mListItemListener = mListItemListener;
    }

    /**
     * Finds the row's views once, so binding doesn't search the layout again.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {

        TextView sub_title;
        ImageView sub_add;
        ImageView sub_icon;
        RelativeLayout sub_rl;
        ProgressBar sub_progress;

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
