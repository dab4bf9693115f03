package com.eldero.android.product.application.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.application.mvp.OpinionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for opinion entries. The list starts empty and is never null.
 */
public class OpinionAdapter extends BaseAdapter{
    /**
     * getList returns this same list. Changes made through it only show after the adapter is
     * notified.
     */
    private List<OpinionEntity> list=new ArrayList<>();
    private Activity activity;

    static {
        // Runs once when the class loads, before the constructor.
        fixHelper.fixfunc(new int[]{9517, 9518, 9519, 9520, 9521, 9522});
    }

    public OpinionAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<OpinionEntity> getList() {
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


    /**
     * Takes the next page of entries, as opposed to notifyRefresh, which takes a fresh list.
     */
    public native void notifyMore(List<OpinionEntity> moreList);

    public native void notifyRefresh(List<OpinionEntity> newList);

}
