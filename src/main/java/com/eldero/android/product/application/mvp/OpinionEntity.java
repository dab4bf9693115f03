/*
 * A read-only holder of one feedback item's text, submit time and reply, all kept as strings. It
 * has no setters or constructor arguments, so its fields can only be filled through reflection.
 */
package com.eldero.android.product.application.mvp;

/**
 * 一条意见反馈：内容、提交时间和回复
 */
public class OpinionEntity {

    private String feedContent;
    private String feedTime;
    private String replyContent;

    public String getFeedContent() {
        return feedContent;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
