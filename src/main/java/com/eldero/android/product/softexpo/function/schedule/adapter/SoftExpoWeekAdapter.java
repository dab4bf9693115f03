package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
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
     * The week entries and the resources below are set together by dataChange and are expected to
     * stay in step.
     */
    private List<SoftExpoWeekEntity> oneWeek = new ArrayList<>();
    private List<ColumnEntity.ResourceEntity> entityList = new ArrayList<>();

    // registers the hot-fix implementations of the native methods
    static {
        // Registers the five native methods.
        fixHelper.fixfunc(new int[]{3481, 3482, 3483, 3484, 3485});
    }

    /**
     * 构造方法
     */
    public SoftExpoWeekAdapter(Activity activity) {
        // Both lists stay empty until dataChange is called.
        this.activity = activity;
    }

    /**
     * 刷新数据
     */
    public native void dataChange(List<SoftExpoWeekEntity> weeks, List<ColumnEntity.ResourceEntity> resources);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
