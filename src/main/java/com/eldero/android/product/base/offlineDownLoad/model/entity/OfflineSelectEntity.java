/*
 * A bean for one offline resource. It holds the resource's id, name and picture, its orderid, and
 * the user's choice and download state as "0"/"1" strings. It also holds the latest update's
 * infoids and infolist as raw text for the caller to parse. The string fields default to empty,
 * and the flags default to "0".
 */
package com.eldero.android.product.base.offlineDownLoad.model.entity;

/**
 * 离线资源: a resource one can read offline. isselect "1" when the user has chosen it; state "1"
 * once it is downloaded, time the newest of its articles then. The server's update answer adds what
 * is new: the articles' ids (infoids, the zip to fetch) and their list (infolist, as JSON).
 */
public class OfflineSelectEntity {
    private String resid = "";
    private String resname = "";
    private String imgurl = "";
    /**
     * The only int field; it is 0 when never set.
     */
    private int orderid;
    /**
     * The flags are the strings "0" and "1", so compare them using equals, not ==.
     */
    private String isselect = "0";
    private String state = "0";
    /**
     * Empty until the resource is downloaded.
     */
    private String time = "";
    /**
     * Raw text, kept as received.
     */
    private String infoids = "";
    /**
     * JSON text, not a parsed list, so parse it before use.
     */
    private String infolist = "";

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public String getResname() {
        return resname;
    }

    public void setResname(String resname) {
        this.resname = resname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getIsselect() {
        return isselect;
    }

    public void setIsselect(String isselect) {
        this.isselect = isselect;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfoids() {
        return infoids;
    }

    public void setInfoids(String infoids) {
        this.infoids = infoids;
    }

    public String getInfolist() {
        return infolist;
    }

    public void setInfolist(String infolist) {
        this.infolist = infolist;
    }
}
