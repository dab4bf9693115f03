package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

/**
 * Presenter for exhibitor search, hot lists and favourites. Every public method is native, so its
 * behaviour comes from the bodies bound in the static block, not from Java source.
 */
public class SoftExpoExhibitorPresenter extends BasePresenterImp<SoftExpoExhibitorConstract.View> implements SoftExpoExhibitorConstract.Presenter {
    private SoftExpoExhibitorModel exhibitorModel;

    // The method bodies are native and are bound by the hotfix helper.
    static {
        // This must run before any native method is called. If it is removed, calling one of the
        // thirteen declared methods fails with an unsatisfied link error. The array has thirteen
        // entries, matching the thirteen native overrides.
        fixHelper.fixfunc(new int[]{1512, 1513, 1514, 1515, 1516, 1517, 1518, 1519, 1520, 1521, 1522, 1523, 1524});
    }

    public SoftExpoExhibitorPresenter() {
        // The model is created eagerly, so it is never null once the presenter exists.
        exhibitorModel = new SoftExpoExhibitorModel();
    }

    // View accessors used by the native callback classes.
    static BaseView access$000(SoftExpoExhibitorPresenter presenter) {
        // This may be null if no view is attached. The accessor does not check.
        return presenter.view;
    }

    static BaseView access$100(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1000(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1100(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1200(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1300(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1400(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1500(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$1600(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(SoftExpoExhibitorPresenter presenter) {
        return presenter.view;
    }

    @Override
    public native void requestHotSearch();

    @Override
    public native void insertHistory();

    @Override
    public native void getHistorySearch();

    @Override
    public native void deleteAllHistory();

    /**
     * The meaning of the number and the sort flag is set by the native body.
     */
    @Override
    public native void doSearch(int num, boolean isSort);

    @Override
    public native void requestHotExhibitor(int datatype);

    @Override
    public native void requestUserScZsIds(String userid);

    @Override
    public native void clickCancel();

    @Override
    public native void getHotExhibitor(int datatype);

    @Override
    public native void requestUserSCInfo(String userid, String zsid);

    @Override
    public native void getUserSCInfo(String zsid);

    /**
     * This takes both the user id and the zsid, unlike getUserSCInfo, which takes only the zsid.
     */
    @Override
    public native void deleteZS(String userid, String zsid);

    @Override
    public native void getHotSearch();
}
