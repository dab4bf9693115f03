/*
 * Shows a flat list of info entries in a ListView, two entries to a row. notifyRefresh replaces
 * the source list and notifyMore appends to it. Both then regroup it through getNewList into pairs
 * in newlist, which getCount, getItem and getView read. getView fills the first half of a row from
 * the pair's first entry. It fills the second half from the second entry, or blanks and detaches
 * the second half when the pair holds one entry. Taps on either half or its button go through
 * small listener objects back to onInfoClick and onInfoButtonClick, and the save-traffic flag read
 * at construction hides images when set.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class InfoListTwoAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to start the screen that opens an entry.
     */
    private Activity activity;
    /**
     * This is the caller's list, held without a copy. notifyMore appends into this same object, so
     * the list passed to notifyRefresh is the one that grows.
     */
    private List<InfoListEntity.InfoEntity> refreshList;
    /**
     * Pairs derived from refreshList and rebuilt from scratch on each change. Each inner list
     * holds one or two entries.
     */
    private List<ArrayList<InfoListEntity.InfoEntity>> newlist=new ArrayList<ArrayList<InfoListEntity.InfoEntity>>();
    /**
     * Read once in the constructor, with a default of false. A later change to the setting affects
     * only adapters created after it.
     */
    private Boolean issaveflowopen;

    public InfoListTwoAdapter(Activity activity) {
        this.activity = activity;
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
    }


    @Override
    public int getCount() {
        // One row per pair, so 5 entries give 3 rows.
        return newlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's pair list, not a single entry.
        return newlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view keeps its holder in the tag. Every view state set below has to be set
        // again for the new row, which is why both halves reset visibility, text and listeners.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.article_item_twocolumn, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title1.setText(newlist.get(position).get(0).getInfotitle());
        // images are not loaded while the save-traffic setting is on
        if (!issaveflowopen) {
            // Set back to VISIBLE on each bind because a recycled view may have hidden the image.
            holder.img1.setVisibility(View.VISIBLE);
            loadImage(holder.img1, splitImgUrl(newlist.get(position).get(0).getImageurl()));
        } else {
            holder.img1.setVisibility(View.GONE);
        }

        holder.subtitle1.setText(newlist.get(position).get(0).getSendtime());
        holder.del1.setText(newlist.get(position).get(0).getTitleSubtext());
        holder.button1.setText(newlist.get(position).get(0).getButtontext());
        // Button style by type: 0 hides both the button and the oval, 1 shows a red button, 2
        // shows a blue button, and 3 shows only the oval. Any other value leaves the visibility
        // the recycled view already had.
        switch (newlist.get(position).get(0).getButtontypes()) {
            case 0:
                holder.button1.setVisibility(View.GONE);
                holder.oval1.setVisibility(View.GONE);
                break;
            case 1:
                holder.button1.setVisibility(View.VISIBLE);
                holder.button1.setBackgroundColor(Color.parseColor("#ff0000"));
                holder.oval1.setVisibility(View.GONE);
                break;
            case 2:
                holder.button1.setVisibility(View.VISIBLE);
                holder.button1.setBackgroundColor(Color.parseColor("#008ded"));
                holder.oval1.setVisibility(View.GONE);
                break;
            case 3:
                holder.button1.setVisibility(View.GONE);
                holder.oval1.setVisibility(View.VISIBLE);
                break;

        }
        // Checked after the switch, so an entry whose bun is null, empty or the text "null" hides
        // the button even for types 1 and 2.
        if (newlist.get(position).get(0).getBun() == null || newlist.get(position).get(0).getBun().equals("") || newlist.get(position).get(0).getBun().equals("null")) {
            holder.button1.setVisibility(View.GONE);
        }
        // New listeners are made on each bind so that each captures the entry now shown, not the
        // one the recycled view showed before.
        holder.itemView1.setOnClickListener(InfoListTwoItemClickListener.newInstance(this, newlist.get(position).get(0)));
        holder.button1.setOnClickListener(InfoListTwoButtonClickListener.newInstance(this, newlist.get(position).get(0)));

        // A one-entry pair occurs only as the last row of an odd-length list: 5 entries give
        // [0,1], [2,3], [4]. The second half is cleared and its listeners removed, so content and
        // clicks left over from a recycled row do not remain.
        if (newlist.get(position).size() < 2) {
            holder.title2.setText(null);
            holder.img2.setVisibility(View.GONE);
            holder.subtitle2.setText(null);
            holder.del2.setText(null);
            holder.button2.setVisibility(View.GONE);
            holder.oval2.setVisibility(View.GONE);
            holder.itemView2.setOnClickListener(null);
            holder.button2.setOnClickListener(null);
        } else {
            holder.title2.setText(newlist.get(position).get(1).getInfotitle());
            if (!issaveflowopen) {
                holder.img2.setVisibility(View.VISIBLE);
                loadImage(holder.img2, splitImgUrl(newlist.get(position).get(1).getImageurl()));
            } else {
                holder.img2.setVisibility(View.GONE);
            }

            holder.subtitle2.setText(newlist.get(position).get(1).getSendtime());
            holder.del2.setText(newlist.get(position).get(1).getTitleSubtext());
            holder.button2.setText(newlist.get(position).get(1).getButtontext());
            switch (newlist.get(position).get(1).getButtontypes()) {
                case 0:
                    holder.button2.setVisibility(View.GONE);
                    holder.oval2.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.button2.setVisibility(View.VISIBLE);
                    holder.button2.setBackgroundColor(Color.parseColor("#ff0000"));
                    holder.oval2.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.button2.setVisibility(View.VISIBLE);
                    holder.button2.setBackgroundColor(Color.parseColor("#008ded"));
                    holder.oval2.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.button2.setVisibility(View.GONE);
                    holder.oval2.setVisibility(View.VISIBLE);
                    break;

            }
            if (newlist.get(position).get(1).getBun() == null || newlist.get(position).get(1).getBun().equals("") || newlist.get(position).get(1).getBun().equals("null")) {
                holder.button2.setVisibility(View.GONE);
            }
            holder.itemView2.setOnClickListener(InfoListTwoItemClickListener.newInstance(this, newlist.get(position).get(1)));
            holder.button2.setOnClickListener(InfoListTwoButtonClickListener.newInstance(this, newlist.get(position).get(1)));
        }

        return convertView;
    }

    /**
     * Filled by xUtils view injection from the ids in article_item_twocolumn. Fields ending in 1
     * show the pair's first entry and fields ending in 2 show its second.
     */
    static class ViewHolder {
        @ViewInject(R.id.itemview1)
        View itemView1;
        @ViewInject(R.id.title1)
        TextView title1;
        @ViewInject(R.id.img1)
        ImageView img1;
        @ViewInject(R.id.subtitle1)
        TextView subtitle1;
        @ViewInject(R.id.del1)
        TextView del1;
        @ViewInject(R.id.button1)
        TextView button1;
        @ViewInject(R.id.oval1)
        ImageView oval1;

        @ViewInject(R.id.itemview2)
        View itemView2;
        @ViewInject(R.id.title2)
        TextView title2;
        @ViewInject(R.id.img2)
        ImageView img2;
        @ViewInject(R.id.subtitle2)
        TextView subtitle2;
        @ViewInject(R.id.del2)
        TextView del2;
        @ViewInject(R.id.button2)
        TextView button2;
        @ViewInject(R.id.oval2)
        ImageView oval2;

        /**
         * Injection runs once per inflated view, after which the holder is reused through the
         * view's tag.
         */
        public ViewHolder(View view) {
            x.view().inject(this, view);
        }
    }

    /**
     * Takes the caller's list as the source without copying, regroups it and redraws. A null list
     * leaves no rows.
     */
    public void notifyRefresh(List<InfoListEntity.InfoEntity> list) {
        this.refreshList = list;
        getNewList(refreshList);
        notifyDataSetChanged();
    }

    /**
     * Ignores null or empty input. Otherwise it appends to the list set by the last notifyRefresh,
     * so notifyRefresh must have been called with a non-null list first, and then it regroups
     * everything.
     */
    public void notifyMore(List<InfoListEntity.InfoEntity> list) {
        if (list != null && list.size() > 0) {
            refreshList.addAll(list);
            getNewList(refreshList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the ungrouped source list itself, the same object that notifyMore appends to.
     */
    public List<InfoListEntity.InfoEntity> getList() {
        return refreshList;
    }

    // groups the entries into rows of two
    private void getNewList(List<InfoListEntity.InfoEntity> list) {
        // Cleared first, so a null list leaves the adapter empty instead of showing old rows.
        newlist.clear();
        if (list == null) {
            return;
        }
        // Steps by two, adding the second entry only when it exists. For 3 entries, i takes 0 then
        // 2, giving [0,1] and [2].
        for (int i = 0; i < list.size(); i += 2) {
            ArrayList<InfoListEntity.InfoEntity> row = new ArrayList<InfoListEntity.InfoEntity>();
            row.add(list.get(i));
            if (i + 1 < list.size()) {
                row.add(list.get(i + 1));
            }
            newlist.add(row);
        }
    }

    /**
     * Opens the entry through ListIntentMethod with the "list" tag; the clicked view is not passed
     * on.
     */
    void onInfoClick(InfoListEntity.InfoEntity entity, View v) {
        ListIntentMethod.intentActivity(activity, entity, "list");
    }

    void onInfoButtonClick(InfoListEntity.InfoEntity entity, View view) {
    }

    /**
     * Starts a new xUtils bind on each call, and getView calls this on every bind while images are
     * enabled.
     */
    private void loadImage(ImageView imgview, String imgurl) {
        x.image().bind(imgview, imgurl, new TwoImageCallback(this, imgview));
    }

    /**
     * Returns the URL unchanged, so images load from the entry's stored URL.
     */
    private String splitImgUrl(String imgurl) {
        return imgurl;
    }
}
