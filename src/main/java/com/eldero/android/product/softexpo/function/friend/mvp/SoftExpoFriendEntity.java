package com.eldero.android.product.softexpo.function.friend.mvp;

/**
 * 好友列表的回复
 */
public class SoftExpoFriendEntity {

    /** 一个好友 */
    public static class FriendsBean {
    }
}
