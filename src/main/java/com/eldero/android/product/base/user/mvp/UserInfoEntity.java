/*
 * A user as the portal's replies give it and as the database keeps it: xUtils maps each annotated
 * field to a column of table "userinfo", and UserResponseParser builds an instance from an HTTP
 * reply. The static islogin flag belongs to the class, not to a row, so saving or loading a user
 * never changes it. The three-argument constructor fills at most one platform id and leaves every
 * other field null until a setter runs.
 */
package com.eldero.android.product.base.user.mvp;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.http.annotation.HttpResponse;

import cn.sharesdk.framework.PlatformDb;

/**
 * The portal's user: what the server answers to a login or a registration, saved in the
 * database.
 */
@Table(name = "userinfo")
@HttpResponse(parser = UserResponseParser.class)
public class UserInfoEntity {

    /** Whether the user is logged in (one user at a time). */
    public static boolean islogin;

    /**
     * The primary key; with autoGen false the database makes no value for it, so the key is
     * whatever was set before saving.
     */
    @Column(name = "userId", isId = true, autoGen = false)
    private String userId;
    @Column(name = "account")
    private String account;
    @Column(name = "password")
    private String password;
    @Column(name = "nickname")
    private String nickname;
    @Column(name = "email")
    private String email;
    @Column(name = "phone")
    private String phone;
    /**
     * The token that the server's login reply carries, saved with the rest of the row.
     */
    @Column(name = "userToken")
    private String userToken;
    @Column(name = "sinaWeiboId")
    private String sinaWeiboId;
    @Column(name = "tencentId")
    private String tencentId;
    @Column(name = "weChatId")
    private String weChatId;

    /**
     * xUtils builds rows and parsed replies through this public no-argument constructor.
     */
    public UserInfoEntity() {
    }

    /**
     * The account of a sign-in platform: its id goes to the field of the login type (type1 or
     * sina Sina Weibo, type2 or qq QQ, type3 WeChat).
     */
    public UserInfoEntity(String platformUserId, PlatformDb db, String type) {
        // The type is matched exactly and case by case, with the literal as receiver, so a null or
        // unlisted type (say "Sina" or "type4") sets no id; for example type "qq" fills only
        // tencentId, and userId stays null.
        if ("type1".equals(type) || "sina".equals(type)) {
            sinaWeiboId = platformUserId;
        } else if ("type2".equals(type) || "qq".equals(type)) {
            tencentId = platformUserId;
        } else if ("type3".equals(type)) {
            weChatId = platformUserId;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSinaWeiboId() {
        return sinaWeiboId;
    }

    public void setSinaWeiboId(String sinaWeiboId) {
        this.sinaWeiboId = sinaWeiboId;
    }

    public String getTencentId() {
        return tencentId;
    }

    public void setTencentId(String tencentId) {
        this.tencentId = tencentId;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }
}
