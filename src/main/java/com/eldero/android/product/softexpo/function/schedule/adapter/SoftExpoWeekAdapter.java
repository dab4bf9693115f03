/*
 * Shows one cell per day in a week list and highlights the selected cell. setItemSelected only
 * stores the index. The highlight appears when the list is next redrawn, because getView compares
 * each position with that index.
 */
package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoWeekEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一周会议数据adapter
 */
public class SoftExpoWeekAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Held by reference when passed to the constructor. getCount and getView read it, so it must
     * not be null.
     */
    private List<SoftExpoWeekEntity> oneWeek = new ArrayList<>();
    private List<ColumnEntity.ResourceEntity> entityList = new ArrayList<>();
    /** 选中的一格 */
    private int selected;

    // registers the hot-fix implementations of the native methods
    static {
        fixHelper.fixfunc(new int[]{3481, 3482, 3483, 3484, 3485});
    }

    /**
     * 构造方法
     */
    public SoftExpoWeekAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 构造方法：一周的日子（同一个表，不复制）
     */
    public SoftExpoWeekAdapter(Activity activity, List<SoftExpoWeekEntity> oneWeek) {
        this.activity = activity;
        // The caller's list is kept, not copied, so changes to it show on the next redraw.
        this.oneWeek = oneWeek;
    }

    /**
     * 选中第 position 格（notifyDataSetChanged 后显示）
     */
    public void setItemSelected(int position) {
        // The index is not range-checked. A value outside 0 to count−1 highlights no cell. Because
        // the field starts at 0, the first cell is highlighted before any call.
        selected = position;
    }

    /**
     * 刷新数据
     */
    public native void dataChange(List<SoftExpoWeekEntity> weeks, List<ColumnEntity.ResourceEntity> resources);

    @Override
    public int getCount() {
        return oneWeek.size();
    }

    @Override
    public Object getItem(int position) {
        return oneWeek.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No holder is used here: the single text view is looked up on every bind.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_softexpo_week, parent, false);
        }
        TextView week = convertView.findViewById(R.id.txt_week);
        week.setText(oneWeek.get(position).getWeek());
        // the chosen day in blue
        boolean chosen = position == selected;
        // Both colours are set on every bind, so a recycled cell that was once selected loses its
        // blue. For example, with selected = 2, cell 2 gets a blue background and white text, and
        // the others get a transparent background and the schedule text colour.
        week.setBackgroundColor(chosen ? activity.getResources().getColor(R.color.softexpo_topbg_color_blue) : Color.TRANSPARENT);
        week.setTextColor(chosen ? Color.WHITE : activity.getResources().getColor(R.color.softexpo_schedule_text));
        return convertView;
    }
}
