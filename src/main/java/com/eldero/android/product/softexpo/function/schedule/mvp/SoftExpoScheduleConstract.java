/*
 * Groups three interfaces for the meeting-schedule screen: View receives what the presenter
 * produces, Presenter takes the screen's requests, and RequestCallback carries one user-meetings
 * reply from the model back to the presenter. In SoftExpoSchedulePresenter each request hands its
 * model a new callback object, and that object forwards the answer to one or two View methods.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

public class SoftExpoScheduleConstract {
    /**
     * MVP模式的view层，负责UI的展示
     */
    public interface View extends BaseView {

        /**
         * Gets the sub-columns loaded by getColInfo, or an empty list after a toast when there are
         * none.
         */
        void showData(List<ColumnEntity.ResourceEntity> resourceList);

        /**
         * 加载业务数据
         */
        void showListData(List<InfoListEntity.InfoEntity> infoList, boolean hasMore);

        /**
         * 加载用户日程数据
         */
        void showUserInfo(List<SoftExpoScheduleMeetingEntity.InfosBean> userInfo, String regionType);
        /**
         * 删除数据
         */
        void deleteSuccess();

        void shoToast(String msg);

    }

    /**
     * MVP模式的Presenter层，负责业务逻辑的处理
     */
    public interface Presenter extends BasePresenter<View> {

        void getColInfo(String colid);

        void queryInfoList(String columnId,String type,int typeUserMain,boolean showDialog);

        /**
         * 刷新用户日程数据
         */
        void requestRefresh(String userId,String type,int rowCount,boolean showDialog);

        void requestUserInfo(String userId,int regionType);

        /**
         * 加载更多数据
         */
        void requestMore(String userId,String type,String itemCount,String colid,String loadType,int typeUserMain,int rowCount);

        /**
         * 获取用户日程单独数据
         */
        void getUserInfo(String userId);
        /**
         * 根据id移除课程
         */
        void deleteMeeting(String id,String colId);

    }

    /**
     * 数据回调接口
     */
    public interface RequestCallback {
        /**
         * SoftExpoScheduleModel$1 calls this only with a non-empty list; empty or missing lists go
         * to onDataNotAvailable instead.
         */
        void successed(List<SoftExpoScheduleMeetingEntity.InfosBean> infosBeans);

        /**
         * Gets text fit for a toast; the model passes one fixed message for every network error.
         */
        void failed(String str);

        void onDataNotAvailable();
    }
}
