/*
 * Overrides two UserPresenter steps so that both use the saved user's account instead of the
 * account typed on the screen.
 */
package com.eldero.android.product.base.user.mvp;

import com.eldero.android.product.base.user.UserUtil;

/**
 * The presenter of the password reset of the logged-in user: a code to the user's account, then
 * the new password with that code.
 */
public class UserCommonUpdatePassPresenterImpl extends UserPresenter {

    private final UserModel model = new UserModel();

    public UserCommonUpdatePassPresenterImpl(UserConstract.View view) {
        super(view);
    }

    @Override
    public void showCode() {
        // With no saved user, UserUtil gives an empty entity, so the account sent here is null.
        model.requestMailCode(UserUtil.getUserInfo().getAccount(), new CodeCallback(this));
    }

    @Override
    public void register() {
        // Here register performs the password update. It combines the saved account with the code
        // and new password from the screen, and reports through RegisterCallback as a registration
        // would.
        model.requestUpdatePass(UserUtil.getUserInfo().getAccount(), view.getCode(), view.getPassword(),
                new RegisterCallback(this));
    }
}
