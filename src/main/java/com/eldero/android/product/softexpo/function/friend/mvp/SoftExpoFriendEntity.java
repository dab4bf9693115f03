package com.eldero.android.product.softexpo.function.friend.mvp;

import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;

import org.xutils.http.annotation.HttpResponse;

/**
 * 好友列表的回复；查询用户的回复在 userinfo 中
 */
@HttpResponse(parser = SoftExpoFriendResponseParser.class)
public class SoftExpoFriendEntity {

    private SoftExpoUserEntity.UserBean userinfo;

    public SoftExpoUserEntity.UserBean getUserinfo() {
        return userinfo;
    }

    /** 一个好友 */
    public static class FriendsBean {
    }
}
