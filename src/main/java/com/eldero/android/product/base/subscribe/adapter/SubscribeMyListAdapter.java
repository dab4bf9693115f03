/*
 * Lists the user's own resources in a plain adapter, showing each title and a mark on pinned ones.
 * notifyChanged copies a new list in and redraws every row; getList hands out the adapter's own
 * list, so callers read the order now shown.
 */
package com.eldero.android.product.base.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.eldero.android.product.R;

public class SubscribeMyListAdapter extends BaseAdapter {

    /**
     * Filled only through notifyChanged; positions from getView and getItem index into it.
     */
    private List<SubscribeEntity.ResourceBean> list = new ArrayList<>();
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10103, 10104, 10105, 10106, 10107});
    }

    public SubscribeMyListAdapter(Context context) {
        this.context = context;
    }

    public List<SubscribeEntity.ResourceBean> getList() {
        return list;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_subscribe_my, parent, false);
        }
        // No holder is kept, so views are looked up on every call; a recycled row gets both its
        // title and its mark set again here, with the mark shown only when topid is above 0, such
        // as 2, and hidden for 0.
        SubscribeEntity.ResourceBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.subscribe_my_title)).setText(bean.getResourcename());
        // a pinned resource is marked
        convertView.findViewById(R.id.subscribe_my_top).setVisibility(bean.getTopid() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * The items are copied into the adapter's own list; a later change to data itself isn't shown
     * until the next call.
     */
    public void notifyChanged(List<SubscribeEntity.ResourceBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
}
