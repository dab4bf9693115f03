/*
 * Turns a list of resource entities into square cells, four to a screen width. Each cell shows the
 * entity's name and an icon, loaded from its URL by xUtils, or a built-in drawable when the URL is
 * empty. notifyData swaps the whole list and refreshes the view.
 */
package com.eldero.android.product.base.light.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.DensityUtils;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.product.R;
import org.xutils.x;

public class LightApplyMoreAdapter extends BaseAdapter {
    private ArrayList<ColumnEntity.ResourceEntity> list=new ArrayList<> ();
    private Activity activity;
    private int windowWidth;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{10098, 10099, 10100, 10101, 10102});
    }

    public LightApplyMoreAdapter(ArrayList<ColumnEntity.ResourceEntity> list,Activity activity){
        // The list is kept by reference, so the caller's later changes show up on the next
        // refresh.
        this.list=list;
        this.activity=activity;
        // The screen width is read once here, so the cell size does not follow later width
        // changes.
        windowWidth= DensityUtils.getScreenW(activity);
    }

    public void notifyData(ArrayList<ColumnEntity.ResourceEntity> list){
        this.list=list;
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
        // The position doubles as the id, so ids do not stay with an entity across notifyData.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Only freshly inflated views get a size; recycled ones keep theirs. On a 1080 px wide
            // screen each cell is 270 by 270.
            view = LayoutInflater.from(activity).inflate(R.layout.light_apply_item, viewGroup, false);
            // four services a row, square cells
            view.setLayoutParams(new AbsListView.LayoutParams(windowWidth / 4, windowWidth / 4));
        }
        ColumnEntity.ResourceEntity entity = list.get(i);
        ((TextView) view.findViewById(R.id.light_apply_name)).setText(entity.getResourceName());
        // The else branch sets the default icon, so a recycled cell drops the icon of its previous
        // entity.
        if (!StringUtils.isEmpty(entity.getCateimgUrl())) {
            x.image().bind((ImageView) view.findViewById(R.id.light_apply_icon), entity.getCateimgUrl());
        } else {
            ((ImageView) view.findViewById(R.id.light_apply_icon)).setImageResource(R.drawable.light_apply_icon);
        }
        return view;
    }
}
