/*
 * Shows info entries one per row in a ListView, using the one-column layout. Each row binds title,
 * send time, subtext and button text, plus the image unless the save-traffic setting was on at
 * construction. notifyRefresh replaces the entries and notifyMore appends to them. Both copy into
 * internetlist, which this adapter owns, and then redraw. Row views are recycled through a
 * ViewHolder, whose views are looked up once for each inflated row.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class InfolistStaggeredAdapter extends BaseAdapter {
    private Activity activity;
    private Boolean issaveflowopen;
    /**
     * The adapter's own list: callers' entries are copied in, so later changes to the caller's
     * list do not show here.
     */
    private List<InfoListEntity.InfoEntity> internetlist = new ArrayList<>();
    private SharedPreferences sharedPreferences;

    public InfolistStaggeredAdapter(Activity activity) {
        this.activity = activity;
        // Read once, so a change to the setting affects only adapters created afterwards.
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
    }

    @Override
    public int getCount() {
        return internetlist.size();
    }

    @Override
    public Object getItem(int position) {
        return internetlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.article_item_onecolumn, parent, false);
            // Views are found once and kept in the tag, sparing later binds from calling
            // findViewById.
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.infolisttitle);
            holder.img = (ImageView) convertView.findViewById(R.id.infolistimg);
            holder.subtitle = (TextView) convertView.findViewById(R.id.infolistsubtitle);
            holder.del = (TextView) convertView.findViewById(R.id.infolistdel);
            holder.button = (TextView) convertView.findViewById(R.id.infolistbutton_onecolumn);
            holder.oval = (ImageView) convertView.findViewById(R.id.infolistoval);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InfoListEntity.InfoEntity entity = internetlist.get(position);
        // Updated on each bind so the holder records the position it currently shows.
        holder.position = position;
        holder.title.setText(entity.getInfotitle());
        holder.subtitle.setText(entity.getSendtime());
        holder.del.setText(entity.getTitleSubtext());
        // The button and oval views are looked up, but their visibility is not changed in this
        // adapter, so they appear as the layout declares.
        holder.button.setText(entity.getButtontext());
        // images are not loaded while the save-traffic setting is on
        if (!issaveflowopen) {
            // Reset to VISIBLE because a recycled row may have been hidden.
            holder.img.setVisibility(View.VISIBLE);
            x.image().bind(holder.img, entity.getImageurl(), new StaggeredImageCallback(this, holder.img));
        } else {
            holder.img.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView title;
        public ImageView img;
        public TextView subtitle;
        public TextView del;
        public TextView button;
        public ImageView oval;
        public int position;
    }

    /**
     * Clears first, so a null list leaves the adapter empty.
     */
    public void notifyRefresh(List<InfoListEntity.InfoEntity> newlist) {
        internetlist.clear();
        if (newlist != null) {
            internetlist.addAll(newlist);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list appends nothing, but the adapter still redraws.
     */
    public void notifyMore(List<InfoListEntity.InfoEntity> morelist) {
        if (morelist != null) {
            internetlist.addAll(morelist);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; changes made through it show only after the next
     * notifyDataSetChanged.
     */
    public List<InfoListEntity.InfoEntity> getList() {
        return internetlist;
    }

}
