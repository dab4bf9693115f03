/*
 * Holds the friend answer that xUtils parses with SoftExpoFriendResponseParser. One class serves
 * both the friend list and the user lookup, so friends or user stays null, depending on which
 * request produced it. Every field is read-only, and ids are strings.
 */
package com.eldero.android.product.softexpo.function.friend.mvp;

import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * 好友列表的回复：flag 为 "1" 时成功，userid 是当前用户的 id，friends 是他的好友；
 * 查询用户信息时 user 是查到的用户
 */
@HttpResponse(parser = SoftExpoFriendResponseParser.class)
public class SoftExpoFriendEntity {

    /**
     * flag is a string, so callers test success with equals against "1", not a numeric comparison.
     */
    private String flag;
    private String message;
    private String userid;
    private List<FriendsBean> friends;
    /**
     * Reuses the login's user type, so a looked-up user has the same shape as the logged-in one.
     */
    private SoftExpoUserEntity.UserBean user;

    public String getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public String getUserid() {
        return userid;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public SoftExpoUserEntity.UserBean getUser() {
        return user;
    }

    /** 一个好友：姓名、性别、公司、邮箱、手机、公司地址、职务 */
    public static class FriendsBean {
        /**
         * The friend's id is a string too, matching userid above.
         */
        private String id;
        private String name;
        private String sex;
        private String company;
        private String mail;
        private String mobile;
        private String address;
        private String post;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getCompany() {
            return company;
        }

        public String getMail() {
            return mail;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getPost() {
            return post;
        }
    }
}
