/*
 * Defines the subscription feature's MVP contract. The presenter's query* methods read saved data
 * and answer through GetDataCallback. Its request* methods ask the server and answer through
 * RequestDataCallback. Both paths end in View calls that show the class list, the user's list or a
 * resource list, update one row, or report an error.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 订阅的契约：the screens, the presenter and the model's callbacks.
 */
public class SubscribeConstract {

    public interface View extends BaseView {
        void showClassList(List<SubscribeClassifyEntity.ClassesBean> beans);

        void showMyList(List<SubscribeEntity.ResourceBean> data);

        void showResourceList(List<SubscribeEntity.ResourceBean> list);

        /**
         * refreshItem and resetItem both address a row by its list position and pass an int flag,
         * so the presenter must know which row a request belongs to when its answer comes back.
         */
        void refreshItem(int position, int flag);

        void resetItem(int position, int flag);

        void showErrorView();

        void showErrorMessage(String content);
    }

    public interface Presenter extends BasePresenter<View> {
        void queryMycates();

        void querySubClassify();

        void queryBookcates(String channelCode);

        void requestMyCateslist(String channelCode);

        void requestSubClassify();

        /**
         * isAdd and isSpecial are ints rather than booleans, so the caller and the model must
         * agree on their values.
         */
        void requstAddCates(String channelId, String channelName, int isAdd, int isSpecial);

        void requestBookcates(String channelCode);

        /**
         * Unlike requstAddCates, this takes a plain boolean for the sticky state.
         */
        void stickItem(String channelId, boolean isSticky);
    }

    /** What the saved data holds. */
    public interface GetDataCallback {
        void onListDataLoaded(List<SubscribeEntity.ResourceBean> mylist);

        void onDataNotAvailable();

        void onCllassDataLoaded(List<SubscribeClassifyEntity.ClassesBean> sublist);
    }

    /** What the server answered. */
    public interface RequestDataCallback {
        void requestListSuccessed(List<SubscribeEntity.ResourceBean> list);

        void requestClassSuccessed(List<SubscribeClassifyEntity.ClassesBean> list);

        void requestFailed(String msg);

        /**
         * Carries no data, unlike the two list callbacks, so it suits requests whose answer is
         * only success or failure.
         */
        void requestSuccessed();
    }
}
