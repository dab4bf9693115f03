package com.eldero.android.product.base.light.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;
import java.util.List;

public class AddView {
    /**
     * Public static and mutable, so any code in the app can change this flag and every AddView
     * sees the change.
     */
    public static boolean ISONECLASSIFYCOLUMN = false;
    private List<ColumnEntity.ResourceEntity> columnEntityList = new ArrayList<>();
    private Activity activity;

    static {
        fixHelper.fixfunc(new int[]{5301, 5302});
    }

    /**
     * Keeps the activity that is used to build the views.
     */
    public AddView(Activity activity) {
        this.activity = activity;
    }

    /*
    栏目的View
     */
    public native View LifeAddGradView(ColumnEntity.ResourceEntity entity);

    /**
     * Item click handler for the grid, reached through AddViewItemClickListener together with the
     * list it was given.
     */
    private native void lambdaLifeAddGradView(ArrayList list, AdapterView parent, View view, int position, long id);
}
