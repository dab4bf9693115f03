package com.eldero.android.product.base.comment.mvp;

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

    }
}
