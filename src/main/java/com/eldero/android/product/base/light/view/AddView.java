package com.eldero.android.product.base.light.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.eldero.android.platform.utils.DensityUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.product.base.light.adapter.LightApplyMoreAdapter;

public class AddView {
    /**
     * Public static and mutable, so any code in the app can change this flag and every AddView
     * sees the change.
     */
    public static boolean ISONECLASSIFYCOLUMN = false;
    private List<ColumnEntity.ResourceEntity> columnEntityList = new ArrayList<>();
    private Activity activity;
    /** Services in a row of the grid. */
    private static final int COLUMNS = 4;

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
    public View LifeAddGradView(ColumnEntity.ResourceEntity entity) {
        View group = LayoutInflater.from(activity).inflate(R.layout.light_add_grad_view, null);
        ((TextView) group.findViewById(R.id.light_grad_title)).setText(entity.getResourceName());
        // the services of this group
        ArrayList<ColumnEntity.ResourceEntity> services = new ArrayList<>(new ColumnModel().getFatherColInfo(entity.getResourceId()));
        columnEntityList.addAll(services);
        GridView grid = (GridView) group.findViewById(R.id.light_grad_gridview);
        grid.setAdapter(new LightApplyMoreAdapter(services, activity));
        grid.setOnItemClickListener(AddViewItemClickListener.create(this, services));
        // all rows shown: the page scrolls, not the grid
        int rows = (services.size() + COLUMNS - 1) / COLUMNS;
        grid.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                rows * DensityUtils.getScreenW(activity) / COLUMNS));
        return group;
    }

    /**
     * Item click handler for the grid, reached through AddViewItemClickListener together with the
     * list it was given.
     */
    static void access$000(AddView view, ArrayList list, AdapterView parent, View item, int position, long id) {
        view.lambdaLifeAddGradView(list, parent, item, position, id);
    }

    private native void lambdaLifeAddGradView(ArrayList list, AdapterView parent, View view, int position, long id);
}
