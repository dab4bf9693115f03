/*
 * Supplies rows for a list of popular search keys, one text row per SoftExpoSearchHotEntity
 * showing its key. getView inflates each row once and reuses it through a ViewHolder tag, and
 * dataChange replaces the backing list and redraws.
 */
package com.eldero.android.product.softexpo.function.exhibitor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SoftExpoExhibitorSearchHotAdapter
 * @Description 展商热门搜索列表adapter
 */
public class SoftExpoExhibitorSearchHotAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Starts as an empty list owned by the adapter; it must stay non-null because getCount reads
     * its size.
     */
    private List<SoftExpoSearchHotEntity> list = new ArrayList<>();

    public SoftExpoExhibitorSearchHotAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the given list itself.
     */
    public SoftExpoExhibitorSearchHotAdapter(Activity activity, List<SoftExpoSearchHotEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and looked up; a recycled one returns its tagged holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_softexpo_exhibitof_hotsearch, null);
            holder.txt_hot = (TextView) convertView.findViewById(R.id.txt_softexpo_exhibitofhotsearchname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Shows getKey, not a keyword field as in the history rows.
        holder.txt_hot.setText(list.get(position).getKey());

        return convertView;
    }

    class ViewHolder {
        TextView txt_hot; //热门搜索名称
    }

    /**
     * Swaps the reference and redraws; passing null makes the next getCount throw.
     */
    public void dataChange(List<SoftExpoSearchHotEntity> hotSearches) {
        list = hotSearches;
        this.notifyDataSetChanged();
    }
}
