/*
 * Carries no user data, so a listener that needs the user reads it elsewhere, such as
 * UserUtil.getUserInfo.
 */
package com.eldero.android.product.listener;

/**
 * Told when the user has logged in.
 */
public interface UserListener {

    void onLoginSuccess();
}
