/*
 * Adds nothing to UserPresenter, so all registration behaviour comes from that base class with the
 * given view.
 */
package com.eldero.android.product.base.user.mvp;

/**
 * The presenter of the email registration: the screen's mail, nickname and password.
 */
public class UserCommonRegisterPresenterImpl extends UserPresenter {

    public UserCommonRegisterPresenterImpl(UserConstract.View view) {
        super(view);
    }
}
