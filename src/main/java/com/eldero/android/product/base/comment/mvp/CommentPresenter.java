/*
 * Presenter for the comment screen. It starts list, praise and comment requests on its models and
 * routes each reply back to the attached view through a dedicated callback class. Refresh always
 * asks for page 1 and answers through CommentPresenter$2; load-more answers through
 * CommentPresenter$1, praise through CommentPresenter$4 and posting through CommentPresenter$3.
 * Replies arrive asynchronously, so each callback reads the view field at that time rather than
 * holding the view.
 */
package com.eldero.android.product.base.comment.mvp;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.platform.base.BaseView;
import com.eldero.android.product.base.praise.PariseModel;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.base.user.mvp.UserModel;

public class CommentPresenter extends BasePresenterImp<CommentConstract.View> implements CommentConstract.Presenter {

    /**
     * Each presenter owns its own model instances, created along with it.
     */
    private CommentModel mCommentModel = new CommentModel();
    private UserModel mUserModel = new UserModel();
    private PariseModel mPariseModel = new PariseModel();
    public CommentPresenter() {
    }

    /**
     * access$000 through access$900 all return the same view field; each callback class calls its
     * own one, but they are interchangeable.
     */
    static BaseView access$000(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$100(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$200(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$300(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$400(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$500(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$600(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$700(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$800(CommentPresenter presenter) {
        return presenter.view;
    }

    static BaseView access$900(CommentPresenter presenter) {
        return presenter.view;
    }

    /**
     * 下拉刷新评论列表
     * @param classid
     * @param infoid
     * @param reviewid
     */
    public void requestRefreshList(String classid, String infoid, String reviewid) {
        // A new BaseConfig is built on every call only to read its commentList address.
        mCommentModel.requestCommentList(new BaseConfig().commentList, classid, infoid, reviewid, 1,
                new CommentPresenter$2(this));
    }

    /**
     * 加载更多评论
     * @param classid
     * @param infoid
     * @param reviewid
     * @param page
     */
    public void requestMoreList(String classid, String infoid, String reviewid, String page) {
        // page must be decimal text, since Integer.parseInt throws NumberFormatException
        // otherwise; "2" requests the second page.
        mCommentModel.requestCommentList(new BaseConfig().commentList, classid, infoid, reviewid,
                Integer.parseInt(page), new CommentPresenter$1(this));
    }

    /**
     * 喜欢操作
     * @param intercode
     * @param id
     * @param type
     * @param position
     */
    public void requestParise(String intercode, final String id, final int type, final int position) {
        // intercode: the praise address
        mPariseModel.requestParise(intercode, id, type, new CommentPresenter$4(this, position));
    }

    /**
     * 提交评论
     * @param content
     * @param classid
     * @param infoid
     * @param reviewid
     * @param intercode
     */
    public void submitCommnet(String content, String classid, String infoid, String reviewid, String intercode) {
        // the user logged in, or nobody
        UserInfoEntity user = mUserModel.getUserInfo();
        // With no logged-in user, or a user without an id, an empty user id is still sent, and the
        // request goes ahead either way.
        String userid = user == null || user.getUserId() == null ? "" : user.getUserId();
        // The comment text is passed on as given, with no length or emptiness check here.
        mCommentModel.requestComment(intercode, userid, content, classid, infoid, reviewid,
                new CommentPresenter$3(this));
    }
}
