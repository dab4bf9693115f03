/*
 * Drives the exhibitor screens by sending each request through one SoftExpoExhibitorModel, with a
 * new callback object per call routing the reply to the view. Searches, the hot-exhibitor page,
 * the user's collection and deletes are asynchronous. The hot-word list and search history are
 * read synchronously and pushed straight to the view. Loading the collection chains two requests,
 * ids first and then their details. searchMyList stores the user id that deleteCollection reuses,
 * so it must run first.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;

/**
 * Presenter for exhibitor search, hot lists and favourites: the screens build it as
 * SoftExpoExhibitorImpl.
 */
public class SoftExpoExhibitorPresenter extends BasePresenterImp<SoftExpoExhibitorConstract.View> implements SoftExpoExhibitorConstract.Presenter {
    /**
     * Created in the constructor and never replaced; every request and history operation goes
     * through it.
     */
    private SoftExpoExhibitorModel exhibitorModel;
    /** The user of the last searchMyList. */
    private String userid;

    /** Rows a page. */
    static final int PAGE_SIZE = 10;
    /** Collection type of an exhibitor (a meeting's is "hy"). */
    static final String TYPE_ZS = "zs";

    // The method bodies are native and are bound by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{1512, 1513, 1514, 1515, 1516, 1517, 1518, 1519, 1520, 1521, 1522, 1523, 1524});
    }

    public SoftExpoExhibitorPresenter() {
        exhibitorModel = new SoftExpoExhibitorModel();
    }

    // View accessors used by the native callback classes.
    static BaseView access$000(SoftExpoExhibitorPresenter presenter) {
        // Every access$ method returns this same view field typed as BaseView, so callbacks cast
        // it back to the contract's View.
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
    public void requestHotSearch() {
        // The reply is handled by the $1 callback, which updates the view only on success.
        exhibitorModel.requestHotSearch(new SoftExpoExhibitorPresenter$1(this));
    }

    @Override
    public void insertHistory() {
        // Goes through the String overload, so a null or empty search key is not stored.
        insertHistory(view.getSearchKey());
    }

    @Override
    public void getHistorySearch() {
        view.showHistory(exhibitorModel.getSearchHistoryList());
    }

    @Override
    public void deleteAllHistory() {
        exhibitorModel.deleteAllHistory();
    }

    /**
     * Page num (from 1, PAGE_SIZE rows) of the exhibitors whose name holds the view's search key;
     * isSort shows the loading dialog first. An empty key is not searched.
     */
    @Override
    public void doSearch(int num, boolean isSort) {
        String key = view.getSearchKey();
        // A null or empty key shows a toast and the no-search view, and sends no request. A key of
        // spaces is not empty, so it is searched.
        if (key == null || key.isEmpty()) {
            view.showToast("请输入企业名称");
            view.showDoNotSearchView();
            return;
        }
        if (isSort) {
            view.showDialog();
        }
        // Example: key "abc", num 2, isSort true shows the dialog, then calls doSeachZs("abc", 2,
        // 10, callback); the $2 callback handles the reply.
        exhibitorModel.doSeachZs(key, num, PAGE_SIZE, new SoftExpoExhibitorPresenter$2(this));
    }

    @Override
    public void requestHotExhibitor(int datatype) {
        // datatype is the page, from 1
        exhibitorModel.requestRqzsList(datatype, PAGE_SIZE, new SoftExpoExhibitorPresenter$3(this));
    }

    @Override
    public void requestUserScZsIds(String userid) {
        // The $6 callback keeps userid. On success it calls requestUserSCInfo with that id and the
        // returned ids.
        exhibitorModel.getSczsIds(userid, new SoftExpoExhibitorPresenter$6(this, userid));
    }

    @Override
    public native void clickCancel();

    @Override
    public native void getHotExhibitor(int datatype);

    /**
     * The model takes the ids first and the user second, the reverse of this method's order.
     */
    @Override
    public void requestUserSCInfo(String userid, String zsid) {
        // zsid: the collected ids, comma separated
        exhibitorModel.requestSczsList(zsid, userid, new SoftExpoExhibitorPresenter$5(this));
    }

    @Override
    public native void getUserSCInfo(String zsid);

    @Override
    public void deleteZS(String userid, String zsid) {
        // Passes the exhibitor type, then the id, then the user; the $7 callback reports the
        // outcome.
        exhibitorModel.doQxScZsOrMeeting(TYPE_ZS, zsid, userid, new SoftExpoExhibitorPresenter$7(this));
    }

    @Override
    public void getHotSearch() {
        view.showHotSearch(exhibitorModel.getSearchHotList());
    }

    @Override
    public void getStayExitorData(String page) {
        // page must be decimal digits, else Integer.parseInt throws NumberFormatException.
        // Example: "3" becomes doSearch(3, false), so no dialog is shown.
        doSearch(Integer.parseInt(page), false);
    }

    @Override
    public void clearHistory() {
        deleteAllHistory();
    }

    @Override
    public void insertHistory(String keyword) {
        // Null or empty keywords are dropped, but a whitespace-only keyword is stored as is.
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        SoftExpoSearchHistoryEntity entity = new SoftExpoSearchHistoryEntity();
        entity.setKeyword(keyword);
        exhibitorModel.insertHistory(entity);
    }

    @Override
    public void searchMyList(String userid) {
        this.userid = userid;
        requestUserScZsIds(userid);
    }

    @Override
    public void deleteCollection(String id) {
        // Uses the user stored by the last searchMyList. Before any such call the field is null,
        // and null is sent as the user.
        deleteZS(userid, id);
    }
}
