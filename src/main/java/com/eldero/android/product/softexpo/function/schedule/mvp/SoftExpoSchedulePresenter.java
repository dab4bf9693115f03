/*
 * Connects the schedule view to four models. A column model supplies the schedule's days, an
 * info-list model supplies paged rows, the schedule model supplies a user's collected meetings,
 * and the exhibitor model removes a collected meeting and lists collected ids. Each public method
 * starts one request and passes its model a new callback object from SoftExpoSchedulePresenter$1
 * to $6. Each callback later reads the view through one of the access methods and calls it only
 * when the view is not null. The four models are built once per presenter and reused by every
 * request.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorModel;

/**
 * MVP模式的Presenter层，用于联系View和Model层，负责业务逻辑的处理
 */
public class SoftExpoSchedulePresenter extends BasePresenterImp<SoftExpoScheduleConstract.View> implements SoftExpoScheduleConstract.Presenter {

    private ColumnModel mColumnModel = new ColumnModel();
    private InfoListModel mInfoListModel = new InfoListModel();
    private SoftExpoScheduleModel scheduleModel = new SoftExpoScheduleModel();
    private SoftExpoExhibitorModel exhibitorModel = new SoftExpoExhibitorModel();

    // method bodies are supplied at runtime by the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{12382, 12383, 12384, 12385, 12386, 12387, 12388});
    }

    /**
     * All ten access methods return the same view field; each callback uses its own, but they are
     * interchangeable.
     */
    static BaseView access$000(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(SoftExpoSchedulePresenter presenter) {
        return presenter.view;
    }

    /**
     * 栏目的子栏目（日程的每一天）→ view.showData
     */
    @Override
    public void getColInfo(String colid) {
        mColumnModel.loadCates(colid, new SoftExpoSchedulePresenter$1(this));
    }

    /**
     * 栏目的第一页（type 是信息列表的类型）→ view.showListData(list, true)
     */
    @Override
    public void queryInfoList(String columnId, String type, int typeUserMain, boolean showDialog) {
        // Always asks for page 1 with BaseConfig.LIST_COUNT rows, and shares the first-page
        // callback with requestRefresh.
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, type, "", "", columnId, 1, BaseConfig.LIST_COUNT,
                new SoftExpoSchedulePresenter$2(this));
    }

    /**
     * 刷新：栏目（userId）的第一页，rowCount 行 → view.showListData(list, true)
     */
    @Override
    public void requestRefresh(String userId, String type, int rowCount, boolean showDialog) {
        // Same request as queryInfoList, but the caller picks the row count, so rowCount 20 asks
        // for page 1 of 20 rows; userId fills the slot where queryInfoList passes the column id.
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, type, "", "", userId, 1, rowCount,
                new SoftExpoSchedulePresenter$2(this));
    }

    /**
     * 加载更多：栏目 columnId 的第 typeUserMian 页，rowCount 行 → view.showListData(list, false)
     */
    @Override
    public void requestMore(String columnId, String type, String itemCount, String colCode, String mainNav, int typeUserMian, int rowCount) {
        // typeUserMian fills the page slot that the first-page loads set to 1; the reply goes to
        // $3, so showListData gets false.
        mInfoListModel.requestInfoList(new BaseConfig().infolistapi, type, "", "", columnId, typeUserMian, rowCount,
                new SoftExpoSchedulePresenter$3(this));
    }

    /**
     * 用户（code）收藏的会议的第 rowCount 页 → view.showUserInfo(list, 条数)
     */
    @Override
    public void requestUserInfo(String userId, int rowCount) {
        // rowCount is sent as the pagenum parameter, so 1 asks for the first page of collected
        // meetings.
        scheduleModel.requestUserInfo(userId, rowCount, new SoftExpoSchedulePresenter$4(this));
    }

    /**
     * 取消用户（colId）对会议 id 的收藏 → view.deleteSuccess
     */
    @Override
    public void deleteMeeting(String id,String colId) {
        // The fixed "hy" argument goes with every delete; the reply reaches the view as
        // deleteSuccess or a toast.
        exhibitorModel.doQxScZsOrMeeting("hy", id, colId, new SoftExpoSchedulePresenter$6(this));
    }

    /**
     * 用户收藏的 id（展商和会议）→ view.showUserInfo(空表, "id1,id2,...")
     */
    @Override
    public void getUserInfo(String userId) {
        // Uses the same callback class as deleteMeeting, so the view's showUserInfo must handle an
        // empty list with an id string as well as a list with a count.
        exhibitorModel.getSczsIds(userId, new SoftExpoSchedulePresenter$6(this));
    }
}
