package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnModel;
import com.eldero.android.product.base.infolist.mvp.InfoListModel;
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
        // Seven ids, matching the seven native interface methods below.
        fixHelper.fixfunc(new int[]{12382, 12383, 12384, 12385, 12386, 12387, 12388});
    }

    /**
     * The access$ methods below all return the same view field. Each one lets a nested callback
     * class reach the presenter's view.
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

    @Override
    public native void getColInfo(String colid);

    @Override
    public native void queryInfoList(String columnId, String type, int typeUserMain, boolean showDialog);

    @Override
    public native void requestRefresh(String userId, String type, int rowCount, boolean showDialog);

    /**
     * The parameter names differ from the Presenter interface, but the parameters match by
     * position.
     */
    @Override
    public native void requestMore(String columnId, String type, String itemCount, String colCode, String mainNav, int typeUserMian, int rowCount);

    /**
     * The second argument is declared as regionType in the interface and is named rowCount here.
     */
    @Override
    public native void requestUserInfo(String userId, int rowCount);

    @Override
    public native void deleteMeeting(String id,String colId);

    @Override
    public native void getUserInfo(String userId);
}
