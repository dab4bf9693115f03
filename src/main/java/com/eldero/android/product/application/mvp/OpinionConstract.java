/*
 * Declares the feedback screen's MVP contract. The Presenter asks for the first or a later page of
 * past feedback and submits new feedback. The model answers through RequestCallback, and the View
 * receives the results as list pages, errors and toasts.
 */
package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 意见反馈的 MVP 约定
 */
public class OpinionConstract {

    /**
     * The feedback screen: what the presenter tells it (load dialog, toast, a page of the list, a
     * failed load, the submit done) and what it shows (a refresh or a further page, each with its
     * error, a success or failure toast).
     */
    public interface View extends BaseView {

        void showLoadDialog();

        void dismissLoadDialog();

        void showToast(String msg);

        /** A page of the list, after requestRefresh or requestMore. */
        void upDataList(List<OpinionEntity> data);

        /**
         * The list request failed; msg is the text to show.
         */
        void loadError(String msg);

        /** The feedback was stored. */
        void submitFinish();

        void toastSuccessed(String msg);

        void toastFailed(String msg);

        void showRefresh(List<OpinionEntity> data);

        void showRefreshError();

        void showMore(List<OpinionEntity> data);

        void showMoreError();
    }

    public interface Presenter extends BasePresenter<View> {

        /** The list's first page. */
        void requestRefresh();

        /** The list's page pn (from 1). */
        void requestMore(String pn);

        /** Submits feedback with its classify type and its text. */
        void uploadFeed(String classify, String feedContent);
    }

    /** What OpinionModel reports: a page of the list, the submit's reply, or a failure. */
    public interface RequestCallback {

        /**
         * The two requestSuccessed overloads are told apart by argument type: a List is a page of
         * rows, a String the reply to a submit.
         */
        void requestSuccessed(List<OpinionEntity> entitys);

        void requestSuccessed(String msg);

        void requestFailed(String msg);
    }
}
