package com.eldero.android.product.base.light.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.DensityUtils;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;

/**
 * List adapter for ColumnEntity resources. Screen width is captured once, at construction.
 */
public class LightApplyMoreAdapter extends BaseAdapter {
    private ArrayList<ColumnEntity.ResourceEntity> list=new ArrayList<> ();
    private Activity activity;
    private int windowWidth;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{10098, 10099, 10100, 10101, 10102});
    }

    public LightApplyMoreAdapter(ArrayList<ColumnEntity.ResourceEntity> list,Activity activity){
        this.list=list;
        this.activity=activity;
        // The width is read only here, so a later rotation is not reflected.
        windowWidth= DensityUtils.getScreenW(activity);
    }

    /**
     * The list is replaced by reference and not copied, and the view is then refreshed.
     */
    public void notifyData(ArrayList<ColumnEntity.ResourceEntity> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public native int getCount() ;

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position) ;

    @Override
    public native View getView(final int i, View view, ViewGroup viewGroup);
}
