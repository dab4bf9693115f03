/*
 * Builds a column screen made of a banner and one section per child column, from stored data or
 * from the network. queryLocal loads the stored child columns through ColumnModel;
 * ColumnInfoListPresenter$1 then shows them and fills the banner and the sections synchronously
 * from InfoListModel's store. requestRefresh asks the network for the columns;
 * ColumnInfoListPresenter$2 shows them, requests the banner (answered by $4) and starts a chain of
 * per-column requests (answered by $3). The chain asks for one column at a time, adds each answer
 * to the shared sectionRows through access$1000, and shows the whole list only after the last
 * column. requestRefresh must clear sectionRows before the chain starts, so one refresh's sections
 * are not shown again in the next.
 */
package com.eldero.android.product.base.columnwithinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

public class ColumnInfoListPresenter extends BasePresenterImp<ColumnInfoListConstract.View> implements
        ColumnInfoListConstract.Presenter {

    /**
     * Source of the column lists, stored or requested.
     */
    private ColumnModel mColumnModel = new ColumnModel();
    /**
     * Source of each column's items, read from the store or requested, for both the banner and the
     * sections.
     */
    private InfoListModel mInfoListModel = new InfoListModel();

    static {
        fixHelper.fixfunc(new int[]{10340, 10341, 10342, 10343, 10344, 10345});
    }

    public ColumnInfoListPresenter() {


    }

    // Accessors used by the callback classes of this package
    static void access$000(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.queryBannerList(resourceList);
    }

    static void access$100(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.queryInfoList(resourceList);
    }

    /**
     * Like the other view accessors, it returns the attached view, which may be null; each caller
     * checks for null before using it.
     */
    static BaseView access$200(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static void access$300(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.requestBannerInfo(resourceList);
    }

    static void access$400(ColumnInfoListPresenter presenter, List resourceList) {
        presenter.requestInfoList(resourceList);
    }

    static BaseView access$500(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(ColumnInfoListPresenter presenter) {
        return presenter.view;
    }

    /**
     * The rows of the child columns received so far, while requestInfoList goes through them.
     */
    private final List<InfoListEntity.InfoEntity> sectionRows = new ArrayList<>();

    @Override
    public void queryLocal(String columnname) {
        mColumnModel.queryCates(columnname, new ColumnInfoListPresenter$1(this));
    }

    @Override
    public void requestRefresh(String columnname) {
        // access$1000 appends to sectionRows as answers come in, so without this clear the
        // previous refresh's sections would be shown again.
        sectionRows.clear();
        mColumnModel.requestCates(columnname, new ColumnInfoListPresenter$2(this));
    }

    private void queryInfoList(List<ColumnEntity.ResourceEntity> resourceList) {
        List<InfoListEntity.InfoEntity> rows = new ArrayList<>();
        for (ColumnEntity.ResourceEntity resource : resourceList) {
            // A column with no stored items gets no section, so rows may hold fewer sections than
            // resourceList has columns.
            List<InfoListEntity.InfoEntity> stored = mInfoListModel.queryInfoList("1", resource.getResourceId(), 1);
            if (stored != null && !stored.isEmpty()) {
                addSection(rows, resource, stored);
            }
        }
        // If nothing is stored, the view keeps what it shows and no error appears; the request
        // path shows a refresh error in that case.
        if (!rows.isEmpty() && view != null) {
            view.showRefreshList(rows);
        }
    }

    /**
     * The columns' first items, one column after another: the answer for the first column of
     * resourceList adds its section, then the rest of the list follows (ColumnInfoListPresenter$3).
     */
    private void requestInfoList(List<ColumnEntity.ResourceEntity> resourceList) {
        // Only the first column is requested here; $3 calls this again with the rest of the list.
        // Example: for [A, B, C], A answers and its section is added, then [B, C] is requested; B
        // fails and gets no section; [C] is requested; C answers, and because that list has one
        // element the A and C sections go to the view.
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, "1", "", "", resourceList.get(0).getResourceId(), 1,
                BaseConfig.COLUMNWITH_LIST_COUNT, new ColumnInfoListPresenter$3(this, resourceList));
    }

    /**
     * The banner: the first items of the column itself, whose children resourceList holds.
     */
    private void requestBannerInfo(List<ColumnEntity.ResourceEntity> resourceList) {
        // The banner uses the parent id read from the first child, so resourceList must hold at
        // least one column.
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, "1", "", "", resourceList.get(0).getParid(), 1,
                BaseConfig.BANNER_LIST_COUNT, new ColumnInfoListPresenter$4(this));
    }

    private void queryBannerList(List<ColumnEntity.ResourceEntity> resourceList) {
        // Empty or missing stored banner items leave the banner as it is; only the network path
        // calls hideBannerView.
        List<InfoListEntity.InfoEntity> stored = mInfoListModel.queryInfoList("1", resourceList.get(0).getParid(), 1);
        if (stored != null && !stored.isEmpty() && view != null) {
            view.showBannerList(stored);
        }
    }

    /**
     * Adds a column's section to rows: its head row (list type "14", with the column's id for its
     * "more"), then its items.
     */
    private static void addSection(List<InfoListEntity.InfoEntity> rows, ColumnEntity.ResourceEntity resource,
            List<InfoListEntity.InfoEntity> items) {
        // The head row is an ordinary InfoEntity, so it travels in the same list as the items and
        // is told apart only by its list type.
        InfoListEntity.InfoEntity head = new InfoListEntity.InfoEntity();
        head.setListType(COLUMN_HEAD);
        head.setResourceId(resource.getResourceId());
        // The column name is set as both resName and infotitle.
        head.setResName(resource.getResourceName());
        head.setInfotitle(resource.getResourceName());
        rows.add(head);
        rows.addAll(items);
    }

    /** List type of a column's head row. */
    public static final String COLUMN_HEAD = "14";

    // for ColumnInfoListPresenter$3: one column's answer, and the list built so far
    static List<InfoListEntity.InfoEntity> access$1000(ColumnInfoListPresenter presenter, ColumnEntity.ResourceEntity resource,
            List<InfoListEntity.InfoEntity> items) {
        // Null is what requestFailed passes; null or empty items add no head row.
        if (items != null && !items.isEmpty()) {
            addSection(presenter.sectionRows, resource, items);
        }
        // A copy is returned so a list handed to the view does not grow as later columns append to
        // sectionRows.
        return new ArrayList<>(presenter.sectionRows);
    }
}
