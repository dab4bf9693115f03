package com.eldero.android.product.softexpo.function.login.mvp;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

/**
 * 软博会用户：登录的回复，userinfo 是登录的用户（保存在本地表中，用于判断登录状态）
 */
@HttpResponse(parser = SoftExpoUserResponseParser.class)
public class SoftExpoUserEntity {

    private String isLogin;
    private String loginstate;
    private UserBean userinfo;
    /** 用户信息请求（getuserinfo.do）的回复：stat 0 是已登录的用户 user */
    private int stat;
    private UserBean user;

    public String getIsLogin() {
        return isLogin;
    }

    public String getLoginstate() {
        return loginstate;
    }

    public UserBean getUserinfo() {
        return userinfo;
    }

    public int getStat() {
        return stat;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * 用户：id 是服务器给的用户 id，不自动生成
     */
    @Table(name = "softexpo_user")
    public static class UserBean implements Serializable {

        @Column(name = "id", isId = true, autoGen = false)
        private String id;
        @Column(name = "phone")
        private String phone;
        @Column(name = "code")
        private String code;
        @Column(name = "type")
        private String type;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
