/*
 * Fills a grid of text cells from a list of strings and highlights at most one of them, the cell
 * whose index equals poi. The list arrives through dataChange and the highlight moves through
 * choosePoi. Each of them stores its value and calls notifyDataSetChanged, and getView reapplies
 * the selected state on each cell it binds.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.product.R;

import java.util.ArrayList;
import java.util.List;

public class SoftExpoUserCMsgGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Index of the highlighted cell. The int default of 0 highlights the first cell until
     * choosePoi is called, and a value outside the list's range highlights nothing.
     */
    private int poi;

    public SoftExpoUserCMsgGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * 选中poi
     */
    public void choosePoi(int poi) {
        this.poi = poi;
        notifyDataSetChanged();
    }

    public void dataChange(List<String> data) {
        // Keeps the caller's list itself, not a copy, so later edits the caller makes to it show
        // at the next redraw. A null list would make getCount throw.
        this.list = data;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // A new cell is inflated and its TextView looked up once. Recycled cells reuse the
            // holder stored in their tag, so findViewById is not repeated on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.softexpo_user_info_grid_new_item, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = list.get(position);
        // Both branches are needed because convertView may be a recycled cell that was highlighted
        // for another position.
        if(poi == position){
            holder.tvName.setSelected(true);
        }else{
            holder.tvName.setSelected(false);
        }
        holder.tvName.setText(StringUtils.isEmpty(name) ? "" : name);
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
    }
}
