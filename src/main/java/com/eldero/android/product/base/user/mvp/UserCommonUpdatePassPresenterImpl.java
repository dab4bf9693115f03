package com.eldero.android.product.base.user.mvp;

/**
 * The presenter of the password reset of the screen's account: a code to it (UserPresenter's
 * showCode), then the new password with that code.
 */
public class UserCommonUpdatePassPresenterImpl extends UserPresenter {

    private final UserModel model = new UserModel();

    public UserCommonUpdatePassPresenterImpl(UserConstract.View view) {
        super(view);
    }

    @Override
    public void register() {
        model.requestUpdatePass(view.getAccount(), view.getCode(), view.getPassword(),
                new RegisterCallback(this));
    }
}
