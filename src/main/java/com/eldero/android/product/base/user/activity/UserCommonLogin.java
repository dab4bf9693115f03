/*
 * Runs an account-and-password login screen. A combineLatest stream re-runs checkLoginInput on the
 * latest text of both fields and enables or disables the login button. Clicking login asks the
 * presenter, a UserGroupLoginPresenterImpl, to log in. The presenter reads the fields through
 * getAccount and getPassword and answers through successed or failed. Two text links open the
 * register and password-reset screens.
 */
package com.eldero.android.product.base.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.platform.utils.RxJavaUtil;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserGroupLoginPresenterImpl;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.xutils.view.annotation.ViewInject;

import rx.Observable;

public class UserCommonLogin extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View, View.OnClickListener {
	@ViewInject(R.id.user_login_account)
	private EditTextWithDelete accountEdit;
	@ViewInject(R.id.user_login_password)
	private EditTextWithDelete passwordEdit;
	@ViewInject(R.id.user_login_btn)
	private Button loginBtn;
	@ViewInject(R.id.user_register_btn)
	private TextView registerBtn;
	@ViewInject(R.id.user_updatepass_txt)
	private TextView updateBtn;

	static {
		fixHelper.fixfunc(new int[]{908, 909, 910, 911, 912, 913, 914, 915, 916, 917, 918, 919, 920, 921, 922});
	}

	// Entry points used by the lambda classes of this package
	static Boolean access$lambda$0(CharSequence account, CharSequence password) {
		// Static, so the stateless Func2 wrapper can call it without an activity.
		return checkLoginInput(account, password);
	}

	static void access$lambda$1(UserCommonLogin login, Boolean isValid) {
		login.onLoginInputValid(isValid);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_user_login;
	}

	@Override
	protected void initView() {
		// All three views share this activity as listener, and onClick tells them apart by view
		// id.
		loginBtn.setOnClickListener(this);
		registerBtn.setOnClickListener(this);
		updateBtn.setOnClickListener(this);

		setTextWatcher();
	}

	private void setTextWatcher() {
		// textChanges emits each field's current text on subscription, so combineLatest gives a
		// first result without waiting for typing. After that it re-checks on every edit of either
		// field.
		Observable<Boolean> inputObservable = Observable.combineLatest(
				RxTextView.textChanges(accountEdit),
				RxTextView.textChanges(passwordEdit),
				RxJavaUtil.merge2(UserCommonLogin::checkLoginInput));

		RxJavaUtil.setInputTextWatcher(inputObservable, this::onLoginInputValid);
	}

	@Override
	protected void initData() {

	}

	private void onLoginInputValid(Boolean isValid) {
		// isValid is unboxed here, so a null value would throw a NullPointerException.
		if (isValid) {
			RxJavaUtil.setButtonEnabled(loginBtn);
		} else {
			RxJavaUtil.setButtonDisable(loginBtn);
		}
	}

	/**
	 * The account and the password must both be non-empty, so an 11-digit phone number or a short
	 * email address enables the button. For example, "12345678901" gives true. This
	 * differs from UserGroupLogin, which requires exactly 11.
	 */
	private static Boolean checkLoginInput(CharSequence account, CharSequence password) {
		// Whitespace counts as input: a single space in each field gives true, and an empty
		// password gives false whatever the account holds.
		return account.length() > 0 && password.length() > 0;
	}

	@Override
	public String getAccount() {
		// Returns the text exactly as typed, with leading and trailing spaces kept.
		return accountEdit.getText().toString();
	}

	@Override
	public String getPassword() {
		return passwordEdit.getText().toString();
	}

	@Override
	public String getNickname() {
		// This screen has no nickname or code field, so getNickname and getCode both return null.
		return null;
	}

	@Override
	public String getCode() {
		return null;
	}

	@Override
	public void successed() {
		// islogin is set here and in setUserInfo, so either path leaves the flag true.
		AppManagerUtil.getInstance().sureActivity();
		UserUtil.getUserInfo().islogin = true;
		finish();
	}

	@Override
	public void showInputError() {

	}

	@Override
	public void showCode(String json) {

	}

	@Override
	public void failed(String msg) {
		// Shows one fixed "login failed, account already bound" toast whatever msg holds.
		ToastUtils.showToast("登录失败，账号已绑定");
	}

	void setUserInfo() {
		UserUtil.getUserInfo().islogin = true;
	}

	@Override
	public void setPresenter() {
		// Uses the same presenter class as UserGroupLogin.
		presenter = new UserGroupLoginPresenterImpl(this);
	}

	@Override
	public void onClick(View view) {
		// There is no default case, so clicks from any other view do nothing.
		switch (view.getId()) {
			case R.id.user_login_btn:
				// Each branch first runs the click effect on the tapped view with the value 500,
				// then acts.
				RxJavaUtil.buttonClickEffect(loginBtn,500);
				presenter.login();
				break;
			case R.id.user_updatepass_txt:
				RxJavaUtil.buttonClickEffect(updateBtn,500);
				Intent updateIntent = new Intent(mContext, UserCommonUpdatePass.class);
				startActivity(updateIntent);
				break;
			case R.id.user_register_btn:
				RxJavaUtil.buttonClickEffect(registerBtn,500);
				Intent registerIntent = new Intent(mContext, UserCommonRegister.class);
				startActivity(registerIntent);
				break;
		}
	}
}
