/*
 * Holds one reply of the exhibitor list requests: a result flag, a msg and the exhibitors, filled
 * by SoftExpoExhibitorResponseParser as named in the HttpResponse annotation.
 * SoftExpoExhibitorModel.infosOrFail treats the reply as a success only when result is the string
 * "true". InfosBean is one exhibitor; it is Serializable, and its Column annotations map each
 * field to the softexpo_exhibitor table for xUtils' DbManager. Its extra getters are aliases over
 * the same fields, except getKsid and getWebsite, which derive values from zsid.
 */
package com.eldero.android.product.softexpo.function.exhibitor.mvp;

import com.eldero.android.product.config.BaseConfig;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = SoftExpoExhibitorResponseParser.class)
public class SoftExpoExhibitorEntity {

    /**
     * May be null; infosOrFail hands callers an empty list instead.
     */
    private List<InfosBean> infos;
    private String msg;
    /**
     * Only the exact string "true" counts as success; "TRUE", null or any other text is a failure.
     */
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    @Table(name = "softexpo_exhibitor")
    public static class InfosBean implements Serializable {
        /**
         * The table key, separate from zsid; getKsid and getWebsite read zsid, not this id.
         */
        @Column(name = "id", isId = true)
        private int id;
        @Column(name = "imgurl")
        private String imgurl;
        @Column(name = "mark")
        private String mark;
        /**
         * Overwritten with the requesting user by SoftExpoExhibitorModel$6 for collected lists;
         * the other list callbacks leave it as parsed.
         */
        @Column(name = "userid")
        private String userid;
        @Column(name = "zsbq")
        private String zsbq;
        @Column(name = "zscg")
        private String zscg;
        @Column(name = "zsid")
        private String zsid;
        @Column(name = "zslxdh")
        private String zslxdh;
        @Column(name = "zslxr")
        private String zslxr;
        @Column(name = "zsmc")
        private String zsmc;
        @Column(name = "zszwh")
        private String zszwh;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getZsid() {
            return zsid;
        }

        public void setZsid(String zsid) {
            this.zsid = zsid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getZsmc() {
            return zsmc;
        }

        public void setZsmc(String zsmc) {
            this.zsmc = zsmc;
        }

        public String getZsbq() {
            return zsbq;
        }

        public void setZsbq(String zsbq) {
            this.zsbq = zsbq;
        }

        public String getZscg() {
            return zscg;
        }

        public void setZscg(String zscg) {
            this.zscg = zscg;
        }

        public String getZszwh() {
            return zszwh;
        }

        public void setZszwh(String zszwh) {
            this.zszwh = zszwh;
        }

        public String getZslxr() {
            return zslxr;
        }

        public void setZslxr(String zslxr) {
            this.zslxr = zslxr;
        }

        public String getZslxdh() {
            return zslxdh;
        }

        public void setZslxdh(String zslxdh) {
            this.zslxdh = zslxdh;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /** The exhibitor's picture (imgurl). */
        public String getPicPath() {
            return imgurl;
        }

        /** The exhibitor's name (zsmc). */
        public String getUserName() {
            return zsmc;
        }

        /** The booth (zszwh). */
        public String getPosition() {
            return zszwh;
        }

        /**
         * Same value as getZslxr; the alias and plain getters share fields, so a setter call shows
         * through both.
         */
        public String getContactName() {
            return zslxr;
        }

        public String getNumberPhone() {
            return zslxdh;
        }

        /** The exhibitor's theme (zsbq). */
        public String getBoothTopic() {
            return zsbq;
        }

        /** zsid as a number. */
        public int getKsid() {
            // Integer.parseInt throws NumberFormatException when zsid is null or not a plain
            // integer, e.g. "12a"; "0042" gives 42.
            return Integer.parseInt(zsid);
        }

        /** The exhibitor's page: BaseConfig.ZS_ARTICLE with zsid. */
        public String getWebsite() {
            // A null zsid is concatenated as the text "null".
            return BaseConfig.ZS_ARTICLE + zsid;
        }
    }
}
