/*
 * Holds a photo set as PhotoResponseParser builds it: the set's name and its pictures in order,
 * each a picurl with its pictext. PhotoConstract.View.showPhoto receives the set together with a
 * separate list of the picture addresses.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

/**
 * 图集：标题 name 和图片 pics（地址 picurl、说明 pictext）
 */
@HttpResponse(parser = PhotoResponseParser.class)
public class PhotoEntity {

    private String name;
    /**
     * Null until set, since no empty default is given.
     */
    private List<PicsBean> pics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    public static class PicsBean {
        private String picurl;
        private String pictext;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getPictext() {
            return pictext;
        }

        public void setPictext(String pictext) {
            this.pictext = pictext;
        }
    }
}
