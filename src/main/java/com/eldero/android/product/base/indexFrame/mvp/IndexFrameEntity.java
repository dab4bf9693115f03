/*
 * Holds the channel list response: a few top-level display strings plus a list of channel beans.
 * IndexFrameResponseParser fills it from the HTTP response. Each ChannelsBean is also a row in the
 * local "channels" table and can travel through a Parcel, so a bean fetched from the network can
 * be saved, reloaded and passed between components unchanged.
 */
package com.eldero.android.product.base.indexFrame.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils hands the raw response text to IndexFrameResponseParser to build this object, so requests
 * typed to this class never see plain JSON.
 */
@HttpResponse(parser = IndexFrameResponseParser.class)
public class IndexFrameEntity {

    /**
     * Gson maps JSON keys to field names directly, so these names must match the response keys
     * exactly. Only the channels list is stored in the database, and these top-level values are
     * not.
     */
    private String logoicon;
    private String flag;
    private String bgcolor;
    private List<ChannelsBean> channels;

    public String getLogoicon() {
        return logoicon;
    }

    public void setLogoicon(String logoicon) {
        this.logoicon = logoicon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /**
     * Each bean maps to one row of the "channels" table. The model clears that table and saves a
     * whole new list on every successful fetch, so rows never merge with older data.
     */
    @Table(name = "channels")
    public static class ChannelsBean implements Parcelable {
        /**
         * id is the primary key, and the model's cached query reads only rows where id is not
         * null. Every column, including orderid, is stored and parsed as a string.
         */
        @Column(name = "id",isId = true)
        private String id;
        @Column(name = "havenew")
        private String havenew;
        @Column(name = "channeltype")
        private String channeltype;
        @Column(name = "firstpic")
        private String firstpic;
        @Column(name = "name")
        private String name;
        @Column(name = "orderid")
        private String orderid;
        @Column(name = "coltype")
        private String coltype;
        @Column(name = "type")
        private String type;
        @Column(name = "islogin")
        private String islogin;
        @Column(name = "hudongtype")
        private String hudongtype;
        @Column(name = "hudongurl")
        private String hudongurl;
        @Column(name = "inventtype")
        private String inventtype;
        @Column(name = "hudongname")
        private String hudongname;
        @Column(name = "remark")
        private String remark;
        @Column(name = "cateimgurl")
        private String cateimgurl;
        @Column(name = "lightappurl")
        private String lightappurl;
        @Column(name = "issearch")
        private String issearch;
        @Column(name = "bannerid")
        private String bannerid;
        @Column(name = "weibotype")
        private String weibotype;
        @Column(name = "commontype")
        private String commontype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHavenew() {
            return havenew;
        }

        public void setHavenew(String havenew) {
            this.havenew = havenew;
        }

        public String getChanneltype() {
            return channeltype;
        }

        public void setChanneltype(String channeltype) {
            this.channeltype = channeltype;
        }

        public String getFirstpic() {
            return firstpic;
        }

        public void setFirstpic(String firstpic) {
            this.firstpic = firstpic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getColtype() {
            return coltype;
        }

        public void setColtype(String coltype) {
            this.coltype = coltype;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIslogin() {
            return islogin;
        }

        public void setIslogin(String islogin) {
            this.islogin = islogin;
        }

        public String getHudongtype() {
            return hudongtype;
        }

        public void setHudongtype(String hudongtype) {
            this.hudongtype = hudongtype;
        }

        public String getHudongurl() {
            return hudongurl;
        }

        public void setHudongurl(String hudongurl) {
            this.hudongurl = hudongurl;
        }

        public String getInventtype() {
            return inventtype;
        }

        public void setInventtype(String inventtype) {
            this.inventtype = inventtype;
        }

        public String getHudongname() {
            return hudongname;
        }

        public void setHudongname(String hudongname) {
            this.hudongname = hudongname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCateimgurl() {
            return cateimgurl;
        }

        public void setCateimgurl(String cateimgurl) {
            this.cateimgurl = cateimgurl;
        }

        public String getLightappurl() {
            return lightappurl;
        }

        public void setLightappurl(String lightappurl) {
            this.lightappurl = lightappurl;
        }

        public String getIssearch() {
            return issearch;
        }

        public void setIssearch(String issearch) {
            this.issearch = issearch;
        }

        public String getBannerid() {
            return bannerid;
        }

        public void setBannerid(String bannerid) {
            this.bannerid = bannerid;
        }

        public String getWeibotype() {
            return weibotype;
        }

        public void setWeibotype(String weibotype) {
            this.weibotype = weibotype;
        }

        public String getCommontype() {
            return commontype;
        }

        public void setCommontype(String commontype) {
            this.commontype = commontype;
        }

        /**
         * Declared explicitly because adding the Parcel constructor below removes Java's implicit
         * no-argument constructor.
         */
        public ChannelsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed order that the Parcel constructor must read back in
            // the same order. If a field is added to only one side, every later field shifts; for
            // example, remark would be read into cateimgurl.
            dest.writeString(this.id);
            dest.writeString(this.havenew);
            dest.writeString(this.channeltype);
            dest.writeString(this.firstpic);
            dest.writeString(this.name);
            dest.writeString(this.orderid);
            dest.writeString(this.coltype);
            dest.writeString(this.type);
            dest.writeString(this.islogin);
            dest.writeString(this.hudongtype);
            dest.writeString(this.hudongurl);
            dest.writeString(this.inventtype);
            dest.writeString(this.hudongname);
            dest.writeString(this.remark);
            dest.writeString(this.cateimgurl);
            dest.writeString(this.lightappurl);
            dest.writeString(this.issearch);
            dest.writeString(this.bannerid);
            dest.writeString(this.weibotype);
            dest.writeString(this.commontype);
        }

        /**
         * Reads the twenty strings in exactly the order writeToParcel wrote them. Null fields come
         * back as null.
         */
        protected ChannelsBean(Parcel in) {
            this.id = in.readString();
            this.havenew = in.readString();
            this.channeltype = in.readString();
            this.firstpic = in.readString();
            this.name = in.readString();
            this.orderid = in.readString();
            this.coltype = in.readString();
            this.type = in.readString();
            this.islogin = in.readString();
            this.hudongtype = in.readString();
            this.hudongurl = in.readString();
            this.inventtype = in.readString();
            this.hudongname = in.readString();
            this.remark = in.readString();
            this.cateimgurl = in.readString();
            this.lightappurl = in.readString();
            this.issearch = in.readString();
            this.bannerid = in.readString();
            this.weibotype = in.readString();
            this.commontype = in.readString();
        }

        /**
         * Android finds this static field by name when it unmarshals a ChannelsBean from a Parcel.
         * newArray only allocates an empty array for typed array reads.
         */
        public static Parcelable.Creator<ChannelsBean> CREATOR = new Parcelable.Creator<ChannelsBean>() {
            @Override
            public ChannelsBean createFromParcel(Parcel source) {
                return new ChannelsBean(source);
            }

            @Override
            public ChannelsBean[] newArray(int size) {
                return new ChannelsBean[size];
            }
        };
    }
}
