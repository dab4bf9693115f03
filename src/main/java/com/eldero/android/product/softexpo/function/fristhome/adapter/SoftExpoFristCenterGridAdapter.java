/*
 * Feeds a GridView with column entries, each row showing the entry's name and an image. The image
 * is loaded by xUtils from the entry's URL, or a default icon is used when there is no URL.
 * dataChange replaces the entries and viewChange sets a fixed row height, and both redraw the
 * grid. Until viewChange gives a positive height, rows keep the height from their layout.
 */
package com.eldero.android.product.softexpo.function.fristhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;

import org.xutils.x;

public class SoftExpoFristCenterGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ColumnEntity.ResourceEntity> list = new ArrayList<>();
    /**
     * 0 means no height has been set yet; getView applies only values above 0.
     */
    private int itemHeight = 0;

    static {
        fixHelper.fixfunc(new int[]{5862, 5863, 5864, 5865, 5866, 5867});
    }

    public SoftExpoFristCenterGridAdapter(Context context) {
        this.context = context;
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

    /**
     * A column's icon and name; the row takes the height viewChange gave, when it gave one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the layout's parameters but
            // leaves attaching the row to the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_softexpo_frist_center, parent, false);
        }
        ColumnEntity.ResourceEntity entity = list.get(position);
        TextView name = convertView.findViewById(R.id.center_item_name);
        ImageView icon = convertView.findViewById(R.id.center_item_img);
        name.setText(entity.getResourceName());
        if (!TextUtils.isEmpty(entity.getCateimgUrl())) {
            // The image is bound again on every call, so a recycled row never keeps the previous
            // entry's picture.
            x.image().bind(icon, entity.getCateimgUrl());
        } else {
            icon.setImageResource(R.drawable.softexpo_home_grid_icon);
        }
        if (itemHeight > 0) {
            // This is set on each bind so recycled rows also take the new height. For example,
            // after viewChange(300) every row is 300 px high and fills the column width.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
        }
        return convertView;
    }

    public void dataChange(ArrayList<ColumnEntity.ResourceEntity> list) {
        // The list is kept by reference: later changes the caller makes to it show on the next
        // redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public void viewChange(int itemHight) {
        this.itemHeight = itemHight;
        notifyDataSetChanged();
    }
}
