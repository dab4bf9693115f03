/*
 * Runs a login screen with account and password fields plus WeChat, Sina and QQ sign-in. A
 * combineLatest stream enables the login button only for an 11-character account with a non-empty
 * password. The public methods that take a View open the register and reset screens, log in
 * through the presenter, or start a third-party login. Each onResume reloads the selected area
 * number. Every third-party login sends that number as text, together with the platform name, to
 * presenter.authorPlatform.
 */
package com.eldero.android.product.base.user.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.platform.utils.RxJavaUtil;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.product.base.user.mvp.UserGroupLoginPresenterImpl;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.xutils.view.annotation.ViewInject;

import rx.Observable;

public class UserGroupLogin extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View {

	@ViewInject(R.id.user_login_account)
	private EditTextWithDelete accountEdit;
	@ViewInject(R.id.user_login_password)
	private EditTextWithDelete passwordEdit;
	@ViewInject(R.id.user_login_btn)
	private Button loginBtn;
	private ProgressDialog mProgressDialog;
	/**
	 * Read from the "selectedNum" preference in every onResume, defaulting to 0. It is sent as
	 * text, so 3 becomes "3".
	 */
	private int area_num = 0;

	static {
		fixHelper.fixfunc(new int[]{7147, 7148, 7149, 7150, 7151, 7152, 7153, 7154, 7155, 7156, 7157, 7158, 7159, 7160,
				7161, 7162, 7163, 7164, 7165, 7166, 7167, 7168});
	}

	// Entry points used by the lambda classes of this package
	static Boolean access$lambda$0(CharSequence account, CharSequence password) {
		return checkLoginInput(account, password);
	}

	static void access$lambda$1(UserGroupLogin login, Boolean isValid) {
		login.onLoginInputValid(isValid);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_user_group_login;
	}

	@Override
	protected void initView() {
		// Unlike UserCommonLogin, this sets no click listeners; only the input stream is started
		// here.
		setTextWatcher();
	}

	private void setTextWatcher() {
		Observable<Boolean> inputObservable = Observable.combineLatest(
				RxTextView.textChanges(accountEdit),
				RxTextView.textChanges(passwordEdit),
				RxJavaUtil.merge2(UserGroupLogin::checkLoginInput));

		RxJavaUtil.setInputTextWatcher(inputObservable, this::onLoginInputValid);
	}

	@Override
	protected void initData() {

	}

	private void onLoginInputValid(Boolean isValid) {
		// isValid is unboxed here, so a null value would throw.
		if (isValid) {
			RxJavaUtil.setButtonEnabled(loginBtn);
		} else {
			RxJavaUtil.setButtonDisable(loginBtn);
		}
	}

	private static Boolean checkLoginInput(CharSequence account, CharSequence password) {
		// The account must be exactly 11 characters. Both 10 and 12 characters keep login
		// disabled, unlike UserCommonLogin, which takes any non-empty account.
		return account.length() == 11 && password.length() > 0;
	}

	@Override
	public String getAccount() {
		return accountEdit.getText().toString();
	}

	@Override
	public String getPassword() {
		return passwordEdit.getText().toString();
	}

	@Override
	public String getNickname() {
		return null;
	}

	@Override
	public String getCode() {
		return null;
	}

	@Override
	public void successed() {
		AppManagerUtil.getInstance().sureActivity();
		// islogin is set here and in setUserInfo, so either path leaves the flag true.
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
		// Shows one fixed "login failed" toast; msg is not read.
		ToastUtils.showToast("登录失败！");
	}

	@Override
	public void setPresenter() {
		presenter = new UserGroupLoginPresenterImpl(this);
	}

	public void registerClick(View v) {
		// The click effect runs on whichever view was passed, with the value 500, before the next
		// screen opens.
		RxJavaUtil.buttonClickEffect(v,500);
		Intent intent = new Intent(this, UserCommonRegister.class);
		startActivity(intent);
	}

	public void updatepassClick(View v) {
		RxJavaUtil.buttonClickEffect(v,500);
		Intent intent = new Intent(this, UserCommonUpdatePass.class);
		startActivity(intent);
	}

	public void loginClick(View v) {
		RxJavaUtil.buttonClickEffect(v,500);
		presenter.login();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// SPUtils.get returns an Object that is unboxed to int, so a stored value that is not an
		// Integer throws ClassCastException. Reading it in onResume picks up a change made on
		// another screen when the user returns.
		area_num = (int) SPUtils.get("selectedNum",0);
	}

	public void wechatClick(View view) {
		UMShareAPI mShareAPI;
		mShareAPI = UMShareAPI.get(UserGroupLogin.this);
		// The install check comes before any presenter call, so with no WeChat client only the
		// toast shows and nothing is sent.
		boolean isInstall =mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
		if (!isInstall){
			ToastUtils.showToast("当前未安装微信客户端，无法调起微信登录");
			return;
		}
		// area_num+"" gives the number's decimal text, and SHARE_MEDIA's toString gives the
		// platform name.
		platfomLogin(area_num+"",SHARE_MEDIA.WEIXIN.toString());
	}

	public void sinaClick(View view) {
		// Sina has no install check, unlike WeChat and QQ, and goes straight to the presenter.
		platfomLogin(area_num+"", SHARE_MEDIA.SINA.toString());
	}

	public void qqClick(View view) {
		UMShareAPI mShareAPI;
		mShareAPI = UMShareAPI.get(UserGroupLogin.this);
		boolean isInstall =mShareAPI.isInstall(this, SHARE_MEDIA.QQ);
		if (!isInstall){
			ToastUtils.showToast("当前未安装QQ客户端，无法调起QQ登录");
			return;
		}
		// As with WeChat, a missing QQ client returns early above, so this line runs only when QQ
		// is installed.
		platfomLogin(area_num+"", SHARE_MEDIA.QQ.toString());
	}
	private void platfomLogin(String area, String platform){
		// The order is swapped: platfomLogin takes area first, but authorPlatform receives
		// platform first.
		presenter.authorPlatform(platform, area);
	}

	void setUserInfo() {
		// Only sets islogin; UserGroupLogin$$Lambda$3's onLoginSuccess calls this.
		UserUtil.getUserInfo().islogin = true;
	}
}
