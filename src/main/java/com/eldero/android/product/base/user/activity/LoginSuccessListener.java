/*
 * Closes the given login screen when told that login succeeded; instances come only from
 * newInstance, which goes through the private constructor.
 */
package com.eldero.android.product.base.user.activity;

import com.eldero.android.product.listener.UserListener;

final class LoginSuccessListener implements UserListener {

    private final UserPhoneLogin login;

    private LoginSuccessListener(UserPhoneLogin login){
       this.login = login;
    }

    private static UserListener create(UserPhoneLogin login){
        return new LoginSuccessListener(login);
    }

    public static UserListener newInstance(UserPhoneLogin login){
        return create(login);
    }
    @Override
    public void onLoginSuccess() {
        // The only effect of a successful login here is ending the login activity.
        login.finish();
    }
}
