package com.eldero.android.product.base.column.mvp;

import java.util.List;

/**
 * 栏目的契约: the model's callbacks (what is saved, what the server answered).
 */
public class ColumnContract {

    public interface GetDataCallback {
        void onDataLoaded(List<ColumnEntity.ResourceEntity> resources);

        void onDataNotAvailable();
    }

    public interface RequestDataCallback {
        void requestSuccessed(List<ColumnEntity.ResourceEntity> resource);

        void requestFailed(String failmsg);
    }
}
