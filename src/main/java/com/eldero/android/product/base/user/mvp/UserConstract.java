/*
 * Defines the user screens' contract. The View supplies the typed account, password, nickname and
 * code and shows results. The Presenter offers login, registration, code and platform sign-in
 * entry points, in screen-driven and explicit-argument forms. RequestCallback carries each
 * request's outcome back to the presenter.
 */
package com.eldero.android.product.base.user.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

/**
 * The user screens' Mvp: login, registration, codes and password reset.
 */
public class UserConstract {

    public interface View extends BaseView {

        String getAccount();

        String getPassword();

        String getNickname();

        String getCode();

        void successed();

        void failed(String msg);

        void showInputError();

        /** The server's answer to a code request. */
        void showCode(String msg);
    }

    public interface Presenter extends BasePresenter<View> {

        void requestLogin(String name);

        /**
         * The overload taking a UserInfoEntity carries a platform user already built, with flags
         * for the outcome and whether it is a social sign-in.
         */
        void requestRegister(UserInfoEntity mUserInfo, String name, boolean success, boolean isSocial);

        void requestRegister(String type, boolean isSocial);

        void authorPlatform(String name, String typeLogin);

        void requestPhoneCode();

        void requestEmailCode();

        /** Login with the screen's account and password. */
        void login();

        void login(String account, String password);

        /** Registration with the screen's input. */
        void register();

        void register(String phone, String code, String password);

        /** Asks a code for the phone. */
        void sendCode(String phone);

        /** Asks a code for the screen's account. */
        void showCode();
    }

    /**
     * A request's outcome. A login answers with the user; the other requests answer with the
     * server's text, which by default counts as a success without a user.
     */
    public interface RequestCallback {

        /**
         * Empty by default, so a callback that overrides neither success method ignores successes.
         */
        default void requestSuccessed(UserInfoEntity userInfoEntity) {
        }

        default void requestSuccessed(String msg) {
            // The cast selects the UserInfoEntity overload, since a bare null would be ambiguous
            // between the two. An implementer who overrides only this user overload receives every
            // success there and must accept a null user for non-login answers.
            requestSuccessed((UserInfoEntity) null);
        }

        /**
         * The only abstract method, so every callback must handle failure.
         */
        void requestFailed(String msg);
    }
}
