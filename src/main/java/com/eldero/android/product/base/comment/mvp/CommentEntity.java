/*
 * Holds one page of comments, built from a reply by CommentResponseParser as xUtils' HttpResponse
 * annotation names it. total counts all comments, while infolist holds only this page's
 * InfolistBean items. Each item is a plain bean of strings plus an int praise count.
 */
package com.eldero.android.product.base.comment.mvp;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

/**
 * 评论列表：总数 total 和这一页的评论 infolist
 */
@HttpResponse(parser = CommentResponseParser.class)
public class CommentEntity {

    /**
     * The count across all pages, not the size of infolist; comparing the rows loaded so far with
     * it tells whether more pages remain.
     */
    private int total;
    /**
     * Null until set, since no default is given.
     */
    private List<InfolistBean> infolist;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    /** One comment; isgood "1" when this phone has praised it. */
    public static class InfolistBean {
        private String id;
        private String username;
        private String avatar;
        private String content;
        /**
         * The server's time text, kept unparsed.
         */
        private String time;
        /**
         * A string flag, so compare it with "1" using equals.
         */
        private String isgood;
        /**
         * An int here, while PariseNumEntity keeps its goodnum as a string.
         */
        private int goodnum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsgood() {
            return isgood;
        }

        public void setIsgood(String isgood) {
            this.isgood = isgood;
        }

        public int getGoodnum() {
            return goodnum;
        }

        public void setGoodnum(int goodnum) {
            this.goodnum = goodnum;
        }
    }
}
