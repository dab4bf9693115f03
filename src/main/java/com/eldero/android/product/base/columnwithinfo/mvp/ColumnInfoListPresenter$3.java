package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

/**
 * Info list callback that also keeps the resource list that started the request. The success path
 * can therefore continue from that same list.
 */
class ColumnInfoListPresenter$3 implements InfoListConstract.RequestDataCallback {

    final ColumnInfoListPresenter this$0;
    /**
     * Captured at construction and never reassigned, so every callback sees the list the request
     * began with.
     */
    final List val$resourceList;

    static {
        // Must run before any of the four callback methods.
        fixHelper.fixfunc(new int[]{6526, 6527, 6528, 6529});
    }

    ColumnInfoListPresenter$3( ColumnInfoListPresenter  columnInfoListPresenter, List list) {
        this.this$0 = columnInfoListPresenter;
        this.val$resourceList = list;

    }

    /**
     * The first column of val$resourceList answered: its section joins the list, then the next
     * column is asked, or, after the last, the whole list goes to the view.
     */
    @Override
    public void requestSuccessed(List<InfoListEntity.InfoEntity> infoList) {
        next(infoList);
    }

    /**
     * A column without items (or whose request failed) gets no section; the others still come.
     */
    @Override
    public void requestFailed(String errorMsg) {
        next(null);
    }

    private void next(List<InfoListEntity.InfoEntity> infoList) {
        List<InfoListEntity.InfoEntity> rows = ColumnInfoListPresenter.access$1000(this$0,
                (ColumnEntity.ResourceEntity) val$resourceList.get(0), infoList);
        if (val$resourceList.size() > 1) {
            ColumnInfoListPresenter.access$400(this$0, val$resourceList.subList(1, val$resourceList.size()));
            return;
        }
        ColumnInfoListConstract.View view = (ColumnInfoListConstract.View) ColumnInfoListPresenter.access$700(this$0);
        if (view == null) {
            return;
        }
        if (rows.isEmpty()) {
            view.showRefreshError();
        } else {
            view.showRefreshList(rows);
        }
    }

    @Override
    public native void requestDetailSuccess(InfoListEntity.InfoEntity infoEntity);
    @Override
    public native void getNewsNum(String newsNums);
}
