/*
 * Supplies rows for a list of past search keywords, one text row per SoftExpoSearchHistoryEntity
 * showing its keyword. The list starts empty or is the one passed in; dataChange swaps in a new
 * list and asks the attached view to redraw, and getCount, getItem and getView all read whichever
 * list is current.
 */
package com.eldero.android.product.softexpo.function.exhibitor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SoftExpoExhibitorSearchHistoryAdapter
 * @Description 展商搜索历史列表adapter
 */
public class SoftExpoExhibitorSearchHistoryAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Must stay non-null, because getCount calls size on it and a null from the two-argument
     * constructor or dataChange would fail on the first layout pass.
     */
    private List<SoftExpoSearchHistoryEntity> list = new ArrayList<>();

    public SoftExpoExhibitorSearchHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the given list itself.
     */
    public SoftExpoExhibitorSearchHistoryAdapter(Activity activity, List<SoftExpoSearchHistoryEntity> list) {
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
        // Ids are plain positions, so a row's id changes when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_softexpo_exhibitof_history, null);
            holder.txt_history = (TextView) convertView.findViewById(R.id.txt_softexpo_exhibitofhistoryname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txt_history.setText(list.get(position).getKeyword());

        return convertView;
    }

    class ViewHolder {
        TextView txt_history; //历史内容名称
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so the caller's later edits show
     * on the next notifyDataSetChanged.
     */
    public void dataChange(List<SoftExpoSearchHistoryEntity> histories) {
        list = histories;
        this.notifyDataSetChanged();
    }
}
