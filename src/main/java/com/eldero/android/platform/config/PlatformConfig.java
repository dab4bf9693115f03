/*
 * Opens a column screen by the column's stored name. One shared instance, made on first request,
 * looks the name up in the xUtils database's ResourceEntity table and takes the first match. It
 * then picks the activity from the entry's type and inventtype. A database error is printed and
 * treated like no match, so nothing opens.
 */
package com.eldero.android.platform.config;

import android.app.Activity;
import android.content.Context;

import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.column.activity.ColumnMultiActivity;
import com.eldero.android.product.base.column.mvp.ColumnEntity;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 平台的跳转配置：栏目列表的点击由这里打开栏目
 */
public class PlatformConfig {

    private static PlatformConfig platformConfig;

    public static PlatformConfig getPlatformConfig() {
        if (platformConfig == null) {
            platformConfig = new PlatformConfig();
        }
        return platformConfig;
    }

    /**
     * Opens the stored column of that name: a category (a column of columns: type "1", inventtype
     * "1") in ColumnMultiActivity, any other in WrapFragmentActivity, through FragmentFactory. An
     * unknown name opens nothing.
     */
    public void jump2ColumnDetail(Context context, String name) {
        ColumnEntity.ResourceEntity entity = null;
        try {
            // Only the first row with exactly this resourcename is used, so with duplicate names
            // the query's first result wins.
            entity = x.getDb(MyApplication.daoConfig).selector(ColumnEntity.ResourceEntity.class)
                    .where("resourcename", "=", name).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (entity == null) {
            return;
        }
        if ("1".equals(entity.getResourceType()) && "1".equals(entity.getInventtype())) {
            // The context is cast to Activity in both branches, so callers must pass an activity.
            ColumnMultiActivity.intent((Activity) context, entity.getResourceId(), entity.getResourceName());
        } else {
            WrapFragmentActivity.intent((Activity) context, entity);
        }
    }
}
