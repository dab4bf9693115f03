/*
 * Contract for a comment list. The Presenter fetches first and next pages, praises a comment and
 * sends new ones. The View gets whole pages, no-data messages, a failure toast, the position of a
 * praised comment, or the outcome of a send. RequestDataCallback carries a page, a plain server
 * reply or a failure back to the presenter.
 */
package com.eldero.android.product.base.comment.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * 评论的契约（View、Presenter和数据回调）
 */
public class CommentConstract {

    public interface View extends BaseView {

        void showRefreshList(List<CommentEntity.InfolistBean> list);

        void showRefreshNoData(String msg);

        void showMoreList(List<CommentEntity.InfolistBean> list);

        void showMoreNoData(String msg);

        void showFailedToast(String msg);

        /** The comment at position is praised. */
        void refreshParise(int position);

        /** A comment was sent: the server's word, and whether the list reloads. */
        void refreshComment(String msg, boolean isrefresh);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestRefreshList(String classid, String infoid, String reviewid);

        /**
         * Takes the same ids as requestRefreshList, plus the page to fetch, given as a string.
         */
        void requestMoreList(String classid, String infoid, String reviewid, String page);

        /**
         * position is not needed by the server request; it comes back through refreshParise so
         * that only that row is redrawn.
         */
        void requestParise(String intercode, String id, int type, int position);

        void submitCommnet(String content, String classid, String infoid, String reviewid, String intercode);
    }

    public interface RequestDataCallback {

        void requestSuccessed(List<CommentEntity.InfolistBean> infolist);

        /**
         * The String overload carries a plain reply instead of a page of comments.
         */
        void requestSuccessed(String result);

        void requestFailed(String result);
    }
}
