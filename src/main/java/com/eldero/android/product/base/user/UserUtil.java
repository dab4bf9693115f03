/*
 * Gives the current user from the model's storage, never null.
 */
package com.eldero.android.product.base.user;

import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.user.mvp.UserModel;

/**
 * The app's user.
 */
public class UserUtil {

    /**
     * The user that the last login or registration saved, or an empty one when there is none.
     * Whether the user is logged in is its islogin.
     */
    public static UserInfoEntity getUserInfo() {
        UserInfoEntity user = new UserModel().getUserInfo();
        // A fresh UserModel reads the saved user on every call. The fallback means chained calls
        // such as getUserInfo().getAccount() never throw, though the returned fields may be null.
        return user == null ? new UserInfoEntity() : user;
    }
}
