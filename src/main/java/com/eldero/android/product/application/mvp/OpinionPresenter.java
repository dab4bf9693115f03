/*
 * Drives the feedback screen. Each request opens the load dialog, and the success or failure
 * branch that the model calls closes it again. Refresh and load-more both fetch classify "1"
 * through OpinionModel and pass the list to upDataList; they differ only in the page number.
 * uploadFeed submits the text and, on success, shows a toast and calls submitFinish.
 */
package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenterImp;

import java.util.List;

/**
 * 意见反馈的视图控制器
 */
public class OpinionPresenter extends BasePresenterImp<OpinionConstract.View> implements OpinionConstract.Presenter {

    private OpinionModel mOpinionModel = new OpinionModel();

    @Override
    public void requestRefresh() {
        view.showLoadDialog();
        // Refresh always restarts at page 1, the first page the model's paging accepts.
        mOpinionModel.requestList("1", 1, new OpinionConstract.RequestCallback() {
            @Override
            public void requestSuccessed(List<OpinionEntity> entitys) {
                view.dismissLoadDialog();
                view.upDataList(entitys);
            }

            @Override
            public void requestFailed(String msg) {
                view.dismissLoadDialog();
                // The model passes an empty string on failure, so loadError receives no error
                // detail.
                view.loadError(msg);
            }

            @Override
            public void requestSuccessed(String msg) {
                view.dismissLoadDialog();

                view.showToast("恭喜您，提交成功");
                view.submitFinish();
            }
        });
    }

    @Override
    public void requestMore(String pn) {
        view.showLoadDialog();
        // pn arrives as text; a non-numeric value throws NumberFormatException here, before the
        // request is sent.
        mOpinionModel.requestList("1", Integer.parseInt(pn), new OpinionConstract.RequestCallback() {
            @Override
            public void requestSuccessed(List<OpinionEntity> entitys) {
                view.dismissLoadDialog();
                view.upDataList(entitys);
            }

            @Override
            public void requestFailed(String msg) {
                view.dismissLoadDialog();
                view.loadError(msg);
            }

            @Override
            public void requestSuccessed(String msg) {

            }
        });
    }

    @Override
    public void uploadFeed(String classify, String feedContent) {
        view.showLoadDialog();
        // classify is passed through from the caller, unlike the list calls, which fix it at "1".
        mOpinionModel.requestUploadfeed(classify, feedContent, new OpinionConstract.RequestCallback() {
            @Override
            public void requestSuccessed(List<OpinionEntity> entitys) {

            }

            @Override
            public void requestFailed(String msg) {
                view.dismissLoadDialog();
                view.loadError(msg);
            }

            @Override
            public void requestSuccessed(String msg) {
                view.dismissLoadDialog();

                view.showToast("恭喜您，提交成功");
                view.submitFinish();
            }
        });
    }
}
