package com.eldero.android.product.softexpo.function.fristhome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;

/**
 * Grid adapter over column resources, which starts with an empty list and an item height of zero
 * until dataChange or viewChange supplies values.
 */
public class SoftExpoFristCenterGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ColumnEntity.ResourceEntity> list = new ArrayList<>();
    /**
     * Zero means no height has been set through viewChange yet.
     */
    private int itemHeight = 0;

    static {
        fixHelper.fixfunc(new int[]{5862, 5863, 5864, 5865, 5866, 5867});
    }

    public SoftExpoFristCenterGridAdapter(Context context) {
        // Only the context is taken here; the data arrives later through dataChange.
        this.context = context;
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
     * Native, so whether the list is copied or kept by reference is not visible from Java.
     */
    public native void dataChange(ArrayList<ColumnEntity.ResourceEntity> list);

    /**
     * The parameter name keeps its existing spelling, while the field it presumably feeds is named
     * itemHeight.
     */
    public native void viewChange(int itemHight);
}
