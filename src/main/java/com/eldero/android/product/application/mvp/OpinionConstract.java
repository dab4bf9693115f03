package com.eldero.android.product.application.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 意见反馈的 MVP 约定（这里只有 OpinionActivity 实现的 View 方法）
 */
public class OpinionConstract {

    public interface View extends BaseView {

        void toastSuccessed(String msg);

        void toastFailed(String msg);

        void showRefresh(List<OpinionEntity> data);

        void showRefreshError();

        void showMore(List<OpinionEntity> data);

        void showMoreError();
    }

    public interface Presenter extends BasePresenter<View> {
    }
}
