/*
 * Models one column answer from the server: a flag that tells whether the stored columns are still
 * current, and the list of column rows. ResourceEntity is three things at once. It is a row of the
 * "resource" table, mapped field by field through the xUtils annotations. It is a Gson target. It
 * is a Parcelable, so the same object can be read from the reply, saved, queried back and passed
 * between Android components. Its Parcel constructor and writeToParcel must handle the fields in
 * one identical order.
 */
package com.eldero.android.product.base.column.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 功能：栏目数据JavaBean类
 */
public class ColumnEntity {

    /**
     * ColumnModel compares this with the flag stored from the last answer; if they are equal, the
     * stored rows are reread instead of replaced. When the reply carries no flag, the parser fills
     * in the flag that was sent, so such a reply counts as unchanged.
     */
    private String flag;

    /**
     * The rows of the answer. ColumnModel treats null and empty alike and reports that no column
     * data came.
     */
    private List<ResourceEntity> resource;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ResourceEntity> getResource() {
        return resource;
    }

    public void setResource(List<ResourceEntity> resource) {
        this.resource = resource;
    }

    /**
     * 功能：栏目数据的内部类
     */
    @Table(name = "resource")
    public static class ResourceEntity implements Parcelable {

        /**
         * Key column "tid" of the table. ColumnModel's isShow update writes through the entity
         * itself, so it reaches the stored row with this key.
         */
        @Column(name = "tid", isId = true)
        private int id;
        /**
         * updateOrderId matches a row by this together with channelid when it writes the row's new
         * position.
         */
        @Column(name = "resourceid")
        private String resourceId = "";
        @Column(name = "resourcename")
        private String resourceName="";
        @Column(name = "resourcetype")
        private String resourceType="";
        @Column(name = "commontype")
        private String commonType="";
        @Column(name = "hudongtype")
        private String hudongType="";
        @Column(name = "inventtype")
        private String inventtype="";
        @Column(name = "hudongurl")
        private String hudongUrl="";
        @Column(name = "lightapptype")
        private String lightapptype="";
        @Column(name = "lightappurl")
        private String lightappurl="";
        @Column(name = "showtype")
        private String showtype="";
        @Column(name = "cateimgurl")
        private String cateimgUrl="";
        @Column(name = "islogin")
        private String islogin="";
        /**
         * The row's position among its siblings, and queries sort ascending by it. updateOrderId
         * writes each row's list index here, so a list [a, b, c] stores 0, 1 and 2.
         */
        @Column(name = "orderid")
        private int orderid;
        @Column(name = "bannerid")
        private String bannerid="";
        /**
         * The parent column; stored children are read back by this column. ColumnModelCallback2
         * sets it to the requested id only when the reply leaves it null or empty.
         */
        @Column(name = "parid")
        private String parid="";
        /**
         * ColumnModelCallback1 sets this to the requested channel before saving. A new channel
         * answer deletes and replaces every row with this value.
         */
        @Column(name = "channelid")
        private String channelid="";
        /**
         * ColumnModelCallback2 sets this to the requested column, and a new children answer
         * deletes and replaces the rows with this value. Reads go by parid instead, so a row the
         * server gives another parent is replaced along with this column's answer but is read back
         * under its own parent.
         */
        @Column(name = "cateid")
        private String cateid="";
        @Column(name = "weibotype")
        private String weibotype="";
        @Column(name = "iscomment")
        private int iscomment;
        @Column(name = "issearch")
        private int issearch;
        /**
         * Callers use "1" and "0". queryAllcol and ColumnPresenterRequestCallback keep only rows
         * whose value equals the one asked for, and "0" rows go to the not-shown list. A row whose
         * key is missing from the reply keeps "1".
         */
        @Column(name = "isShow")
        private String isShow="1";
        @Column(name = "isshowtopview")
        private String isshowtopview="0";
        /**
         * time and spec start as null, unlike the other strings. Parcel writes and reads null
         * strings, so they come back as null after a round trip.
         */
        @Column(name = "time")
        private String time;
        @Column(name = "spec")
        private String spec;

        /**
         * Gson builds rows through this constructor, so fields absent from the reply keep the
         * initializers above rather than becoming null.
         */
        public ResourceEntity() { }

        /**
         * Reads back exactly what writeToParcel wrote, in the same order: id, twelve strings,
         * orderid, five strings, iscomment and issearch, then four strings. A field added to one
         * method but not the other, or moved in only one, shifts every later read and mixes values
         * between fields.
         */
        protected ResourceEntity(Parcel in) {
            id = in.readInt();
            resourceId = in.readString();
            resourceName = in.readString();
            resourceType = in.readString();
            commonType = in.readString();
            hudongType = in.readString();
            inventtype = in.readString();
            hudongUrl = in.readString();
            lightapptype = in.readString();
            lightappurl = in.readString();
            showtype = in.readString();
            cateimgUrl = in.readString();
            islogin = in.readString();
            orderid = in.readInt();
            bannerid = in.readString();
            parid = in.readString();
            channelid = in.readString();
            cateid = in.readString();
            weibotype = in.readString();
            iscomment = in.readInt();
            issearch = in.readInt();
            isShow = in.readString();
            isshowtopview = in.readString();
            time = in.readString();
            spec = in.readString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getCommonType() {
            return commonType;
        }

        public void setCommonType(String commonType) {
            this.commonType = commonType;
        }

        public String getHudongType() {
            return hudongType;
        }

        public void setHudongType(String hudongType) {
            this.hudongType = hudongType;
        }

        public String getHudongUrl() {
            return hudongUrl;
        }

        public void setHudongUrl(String hudongUrl) {
            this.hudongUrl = hudongUrl;
        }

        public String getLightapptype() {
            return lightapptype;
        }

        public void setLightapptype(String lightapptype) {
            this.lightapptype = lightapptype;
        }

        public String getLightappurl() {
            return lightappurl;
        }

        public String getShowtype() {
            return showtype;
        }

        public void setShowtype(String showtype) {
            this.showtype = showtype;
        }

        public void setLightappurl(String lightappurl) {
            this.lightappurl = lightappurl;
        }

        public String getCateimgUrl() {
            return cateimgUrl;
        }

        public void setCateimgUrl(String cateimgUrl) {
            this.cateimgUrl = cateimgUrl;
        }

        public String getIslogin() {
            return islogin;
        }

        public void setIslogin(String islogin) {
            this.islogin = islogin;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getBannerid() {
            return bannerid;
        }

        public void setBannerid(String bannerid) {
            this.bannerid = bannerid;
        }

        public String getParid() {
            return parid;
        }

        public void setParid(String parid) {
            this.parid = parid;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

        public String getCateid() {
            return cateid;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public String getWeibotype() {
            return weibotype;
        }

        public void setWeibotype(String weibotype) {
            this.weibotype = weibotype;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public int getIssearch() {
            return issearch;
        }

        public void setIssearch(int issearch) {
            this.issearch = issearch;
        }

        public String getIsShow() {
            return isShow;
        }

        /**
         * Only changes the object. ColumnModel.updateIsShow calls this itself on its writer thread
         * and then writes the column to the table.
         */
        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getInventtype() {
            return inventtype;
        }

        public void setInventtype(String inventtype) {
            this.inventtype = inventtype;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsshowtopview() {
            return isshowtopview;
        }

        public void setIsshowtopview(String isshowtopview) {
            this.isshowtopview = isshowtopview;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * No field holds a file descriptor, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not consulted. Every field is written unconditionally, ints with writeInt and
         * strings with writeString, in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(resourceId);
            dest.writeString(resourceName);
            dest.writeString(resourceType);
            dest.writeString(commonType);
            dest.writeString(hudongType);
            dest.writeString(inventtype);
            dest.writeString(hudongUrl);
            dest.writeString(lightapptype);
            dest.writeString(lightappurl);
            dest.writeString(showtype);
            dest.writeString(cateimgUrl);
            dest.writeString(islogin);
            dest.writeInt(orderid);
            dest.writeString(bannerid);
            dest.writeString(parid);
            dest.writeString(channelid);
            dest.writeString(cateid);
            dest.writeString(weibotype);
            dest.writeInt(iscomment);
            dest.writeInt(issearch);
            dest.writeString(isShow);
            dest.writeString(isshowtopview);
            dest.writeString(time);
            dest.writeString(spec);
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild objects.
         * createFromParcel delegates to the Parcel constructor, and newArray supplies arrays of
         * the requested size for typed array reads.
         */
        public static Creator<ResourceEntity> CREATOR = new Creator<ResourceEntity>() {
            @Override
            public ResourceEntity createFromParcel(Parcel in) {
                return new ResourceEntity(in);
            }

            @Override
            public ResourceEntity[] newArray(int size) {
                return new ResourceEntity[size];
            }
        };
    }

}
