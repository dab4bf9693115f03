/*
 * A bean for one saved article. It is Serializable, so it can be put in an Intent or a Bundle.
 * Every field is a string that starts out empty rather than null, and isread starts at "0".
 */
package com.eldero.android.product.base.offlineDownLoad.model.entity;

import java.io.Serializable;

/**
 * 离线信息: one article of a resource, whose page is saved on the phone; url is its original
 * address on the web.
 */
public class OfflineInfoEntity implements Serializable {
    /**
     * The empty defaults mean getters return null only if a setter was given null.
     */
    private String infoid = "";
    /**
     * The id of the resource the article belongs to.
     */
    private String resid = "";
    private String title = "";
    private String subtext = "";
    private String time = "";
    private String source = "";
    private String url = "";
    /**
     * "0" until read. It is a string flag, so compare it using equals.
     */
    private String isread = "0";

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }
}
