package com.eldero.android.product.base.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.subscribe.mvp.SubscribeClassifyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a list of classes in which one row at a time is the chosen one, and choicePoi holds its
 * position.
 */
public class SubscribeClassifyAdapter extends BaseAdapter {
    private List<SubscribeClassifyEntity.ClassesBean> classList = new ArrayList<>();
    private Context context;
    /**
     * The first row, position 0, is the chosen one until notifyChanged or notifyChangeItem sets
     * another.
     */
    private int choicePoi = 0;

    static {
        fixHelper.fixfunc(new int[]{10442, 10443, 10444, 10445, 10446, 10447});
    }

    public SubscribeClassifyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View convertView, ViewGroup parent);

    public native void notifyChanged(List<SubscribeClassifyEntity.ClassesBean> data, int choicePoi);

    /**
     * Returns the adapter's own list, not a copy, so changes made by a caller show up in the
     * adapter.
     */
    public List<SubscribeClassifyEntity.ClassesBean> getClassList() {
        return classList;
    }

    public native void notifyChangeItem(int choicePoi);
}
