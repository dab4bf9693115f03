package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils hands every HTTP response with this type to ListResponseParser, rather than mapping it
 * directly.
 */
@HttpResponse(parser = ListResponseParser.class)
public class SubscribeEntity {
    /**
     * flag : 0
     */

    private String flag;
    /**
     * Stays null until it is set or parsed, so callers must check for null before going through
     * it.
     */
    private List<ResourceBean> resource;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<ResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<ResourceBean> resource) {
        this.resource = resource;
    }

    /**
     * Each bean is also a row in the local table subscribeinfo, with resourceid as the primary
     * key. Saving a bean whose resourceid already exists therefore refers to the same row.
     */
    @Table(name = "subscribeinfo")
    public static class ResourceBean {
        /**
         * commontype : 18
         * inventtype : 0
         * resourcename : 扬州
         * parid : 09
         * resourcetype : 1
         * ordertype : 3
         * issearch : 0
         * hudongtype : 10
         * islogin : 0
         * bannerid :
         * hudongurl :
         * iscomment : 0
         * weibotype : 0
         * orderid : 55
         * resourceid : 1
         * classid : 1
         */
        @Column(name = "commontype")
        private String commontype;

        @Column(name = "inventtype")
        private String inventtype;
        @Column(name = "resourcename")
        private String resourcename;
        @Column(name = "cateimgurl")
        private String cateimgurl;
        @Column(name = "parid")
        private String parid;
        @Column(name = "lightappurl")
        private String lightappurl;
        @Column(name = "resourcetype")
        private String resourcetype;
        @Column(name = "ordertype")
        private String ordertype;
        @Column(name = "issearch")
        private String issearch;
        @Column(name = "hudongtype")
        private String hudongtype;
        @Column(name = "islogin")
        private String islogin;
        @Column(name = "bannerid")
        private String bannerid;
        @Column(name = "hudongurl")
        private String hudongurl;
        @Column(name = "iscomment")
        private String iscomment;
        @Column(name = "weibotype")
        private String weibotype;
        @Column(name = "orderid")
        private String orderid;
        /**
         * This is the table's id. A null or repeated value breaks lookups by resource.
         */
        @Column(isId = true,name = "resourceid")
        private String resourceid;
        @Column(name = "classid")
        private String classid;

        @Column(name = "topid")
        private int topid;

        private boolean isSubscribed = false;

        static {
            fixHelper.fixfunc(new int[]{6602, 6603});
        }

        public String getInventtype() {
            return inventtype;
        }

        public void setInventtype(String inventtype) {
            this.inventtype = inventtype;
        }

        public String getResourcename() {
            return resourcename;
        }

        public void setResourcename(String resourcename) {
            this.resourcename = resourcename;
        }

        public String getCateimgurl() {
            return cateimgurl;
        }

        public void setCateimgurl(String cateimgurl) {
            this.cateimgurl = cateimgurl;
        }

        public String getParid() {
            return parid;
        }

        public void setParid(String parid) {
            this.parid = parid;
        }

        public String getLightappurl() {
            return lightappurl;
        }

        public void setLightappurl(String lightappurl) {
            this.lightappurl = lightappurl;
        }

        public String getResourcetype() {
            return resourcetype;
        }

        public void setResourcetype(String resourcetype) {
            this.resourcetype = resourcetype;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getIssearch() {
            return issearch;
        }

        public void setIssearch(String issearch) {
            this.issearch = issearch;
        }

        public String getHudongtype() {
            return hudongtype;
        }

        public void setHudongtype(String hudongtype) {
            this.hudongtype = hudongtype;
        }

        public String getIslogin() {
            return islogin;
        }

        public void setIslogin(String islogin) {
            this.islogin = islogin;
        }

        public String getBannerid() {
            return bannerid;
        }

        public void setBannerid(String bannerid) {
            this.bannerid = bannerid;
        }

        public String getHudongurl() {
            return hudongurl;
        }

        public void setHudongurl(String hudongurl) {
            this.hudongurl = hudongurl;
        }

        public String getIscomment() {
            return iscomment;
        }

        public void setIscomment(String iscomment) {
            this.iscomment = iscomment;
        }

        public String getWeibotype() {
            return weibotype;
        }

        public void setWeibotype(String weibotype) {
            this.weibotype = weibotype;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getResourceid() {
            return resourceid;
        }

        public void setResourceid(String resourceid) {
            this.resourceid = resourceid;
        }

        public String getCommontype() {
            return commontype;
        }

        public void setCommontype(String commontype) {
            this.commontype = commontype;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public int getTopid() {
            return topid;
        }

        public void setTopid(int topid) {
            this.topid = topid;
        }

        public boolean isSubscribed() {
            return isSubscribed;
        }

        public void setSubscribed(boolean subscribed) {
            isSubscribed = subscribed;
        }
    }
}
