/*
 * Handles the server's answer for a channel's columns, requested through requestAllcolUrl. When
 * the flag is unchanged, that answer is every stored row of the channel, shown or not, so this
 * callback filters by the requested isShow. On failure it falls back to getAllcolInfo, which
 * applies the same filter in the query.
 */
package com.eldero.android.product.base.column.mvp;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

class ColumnPresenterRequestCallback implements ColumnContract.RequestDataCallback {

    final ColumnPresenter presenter;

    final String id;

    final String isShow;

    static {
        fixHelper.fixfunc(new int[]{3839, 3840});
    }


    ColumnPresenterRequestCallback(ColumnPresenter presenter, String id, String isShow) {
        this.presenter = presenter;
        this.id = id;
        this.isShow = isShow;
    }

    @Override
    public void requestFailed(String msg) {
        // the stored columns, if any
        presenter.getAllcolInfo(id, isShow);
    }

    @Override
    public void requestSuccessed(List<ColumnEntity.ResourceEntity> columnList) {
        ColumnContract.View view = ColumnPresenter.access$000(presenter);
        if (view == null) {
            return;
        }
        // the server sends the channel's columns shown and not shown: keep those asked for
        List<ColumnEntity.ResourceEntity> list = new ArrayList<>();
        for (ColumnEntity.ResourceEntity entity : columnList) {
            // isShow must not be null here, since it is the receiver of equals; the presenter
            // always passes "1" or "0". Example: asked "1" with rows marked "1", "0", "1", two
            // rows are kept.
            if (isShow.equals(entity.getIsShow())) {
                list.add(entity);
            }
        }
        // Even an empty filtered list is sent to the view as a list, never as the no-data view.
        if ("0".equals(isShow)) {
            view.noShowColumnList(list);
        } else {
            view.showColumnList(list);
        }
    }
}
