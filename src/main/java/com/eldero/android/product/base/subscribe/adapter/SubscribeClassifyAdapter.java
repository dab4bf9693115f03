/*
 * Shows the subscription classes in a plain adapter and marks one of them as chosen. Callers
 * replace the whole list with notifyChanged or move only the mark with notifyChangeItem. Both
 * redraw every row, and getView sets each row's selected state by comparing the row's position
 * with choicePoi.
 */
package com.eldero.android.product.base.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeClassifyEntity;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.eldero.android.product.R;

public class SubscribeClassifyAdapter extends BaseAdapter {
    /**
     * The adapter's own list; getClassList hands out this same list, so changes made through it
     * show on the next redraw.
     */
    private List<SubscribeClassifyEntity.ClassesBean> classList = new ArrayList<>();
    private Context context;
    /**
     * Position of the chosen class, 0 at first; a value outside the list's range marks no row, for
     * example 5 in a list of three.
     */
    private int choicePoi = 0;

    static {
        fixHelper.fixfunc(new int[]{10442, 10443, 10444, 10445, 10446, 10447});
    }

    public SubscribeClassifyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int i) {
        return classList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and only a missing one is inflated; the text and
            // the selected state are then set on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subscribe_classify, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.subscribe_classify_name);
        name.setText(classList.get(i).getClassname());
        // the chosen class stands out
        convertView.setSelected(i == choicePoi);
        return convertView;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter until it calls again.
     */
    public void notifyChanged(List<SubscribeClassifyEntity.ClassesBean> data, int choicePoi) {
        classList.clear();
        classList.addAll(data);
        this.choicePoi = choicePoi;
        notifyDataSetChanged();
    }

    public List<SubscribeClassifyEntity.ClassesBean> getClassList() {
        return classList;
    }

    public void notifyChangeItem(int choicePoi) {
        this.choicePoi = choicePoi;
        notifyDataSetChanged();
    }
}
