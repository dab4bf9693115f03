package com.eldero.android.product.base.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the list of the user's own subscribed resources.
 */
public class SubscribeMyListAdapter extends BaseAdapter {

    /**
     * Starts empty rather than null, so a count can be taken before any data arrives.
     */
    private List<SubscribeEntity.ResourceBean> list = new ArrayList<>();
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10103, 10104, 10105, 10106, 10107});
    }

    public SubscribeMyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list itself. A change made by a caller changes what the adapter shows.
     */
    public List<SubscribeEntity.ResourceBean> getList() {
        return list;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native void notifyChanged(List<SubscribeEntity.ResourceBean> data);
}
