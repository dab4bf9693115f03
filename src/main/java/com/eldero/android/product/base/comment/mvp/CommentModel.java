/*
 * Builds and sends the two comment HTTP calls through xUtils: a GET for one page of comments and a
 * POST for a new comment. Both add the site id and client type from configuration. Each hands its
 * reply to its own callback wrapper, which turns it into RequestDataCallback calls.
 */
package com.eldero.android.product.base.comment.mvp;

import com.eldero.android.product.BuildConfig;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 评论列表model
 */

public class CommentModel {

    /**
     * 请求评论列表数据
     * @param listurl 请求地址
     * @param classid
     * @param infoid
     * @param reviewid
     * @param page
     *
     */
    public void requestCommentList(String listurl, String classid, String infoid, String reviewid, int page,
                                   final CommentConstract.RequestDataCallback callback) {
        RequestParams params = new RequestParams(listurl);
        params.addQueryStringParameter("siteid", BuildConfig.SITEID);
        params.addQueryStringParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addQueryStringParameter("classid", classid);
        params.addQueryStringParameter("infoid", infoid);
        params.addQueryStringParameter("reviewid", reviewid);
        // page is sent as decimal text; for example, page 2 becomes "page=2". The presenter's
        // refresh passes 1, so pages count from 1. listnum always sends the configured LIST_COUNT.
        params.addQueryStringParameter("page", String.valueOf(page));
        params.addQueryStringParameter("listnum", String.valueOf(BaseConfig.LIST_COUNT));
        // The request runs asynchronously: the method returns at once, and the result arrives
        // later through CommentModel$1.
        x.http().get(params, new CommentModel$1(this, callback));
    }

    /**
     * 提交评论
     * @param intercode
     * @param r_userid
     * @param r_content
     * @param classid
     * @param infoid
     * @param reviewid
     * @param callback
     */
    public void requestComment(String intercode, String r_userid, String r_content,
                               String classid, String infoid, String reviewid,
                               final CommentConstract.RequestDataCallback callback) {
        // intercode: the address the comment is posted to
        RequestParams params = new RequestParams(intercode);
        // Unlike the list request, these fields go in the request body rather than the query
        // string.
        params.addBodyParameter("siteid", BuildConfig.SITEID);
        params.addBodyParameter("clienttype", BaseConfig.CLIENTTYPE);
        params.addBodyParameter("r_userid", r_userid);
        params.addBodyParameter("r_content", r_content);
        params.addBodyParameter("classid", classid);
        params.addBodyParameter("infoid", infoid);
        params.addBodyParameter("reviewid", reviewid);
        // Replies go to CommentModel$2, which expects a JSON object with "success" and "message"
        // keys.
        x.http().post(params, new CommentModel$2(this, callback));
    }
}
