/*
 * Adds nothing to UserPresenter, so login behaviour comes entirely from that base class with this
 * view.
 */
package com.eldero.android.product.base.user.mvp;

/**
 * The presenter of the account and group login screens: login with the screen's account and
 * password.
 */
public class UserGroupLoginPresenterImpl extends UserPresenter {

    public UserGroupLoginPresenterImpl(UserConstract.View view) {
        super(view);
    }
}
