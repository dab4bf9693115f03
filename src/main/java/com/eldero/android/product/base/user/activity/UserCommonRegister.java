/*
 * Runs a registration form with email, nickname, password and confirmation fields. A combineLatest
 * stream over the four fields re-runs checkRegisterInput on every edit and toggles the submit
 * button. A submit click compares password and confirmation; on a match it hands off to the
 * presenter. The presenter reads the fields through the getters and answers through successed or
 * failed.
 */
package com.eldero.android.product.base.user.activity;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.AppManagerUtil;
import com.eldero.android.platform.utils.RxJavaUtil;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.EditTextWithDelete;
import com.eldero.android.product.R;
import com.eldero.android.product.base.user.mvp.UserCommonRegisterPresenterImpl;
import com.eldero.android.product.base.user.mvp.UserConstract;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.xutils.view.annotation.ViewInject;

import rx.Observable;

public class UserCommonRegister extends BaseSwipeBackActivity<UserConstract.Presenter> implements UserConstract.View{
	@ViewInject(R.id.user_register_email)
	private EditTextWithDelete emailEdit;
	@ViewInject(R.id.user_register_nickname)
	private EditTextWithDelete nicknameEdit;
	@ViewInject(R.id.user_register_password)
	private EditTextWithDelete passwordEdit;
	@ViewInject(R.id.user_register_confirm_password)
	private EditTextWithDelete confirmEdit;
	@ViewInject(R.id.user_register_submit)
	private Button submitBtn;

	static {
		fixHelper.fixfunc(new int[]{10321, 10322, 10323, 10324, 10325, 10326, 10327, 10328, 10329, 10330, 10331, 10332,
				10333, 10334, 10335});
	}

	// Entry points used by the lambda classes of this package
	static void access$lambda$0(UserCommonRegister register, View view) {
		register.onSubmitClick(view);
	}

	static Boolean access$lambda$1(CharSequence account, CharSequence password, CharSequence confirm,
			CharSequence nickname) {
		return checkRegisterInput(account, password, confirm, nickname);
	}

	static void access$lambda$2(UserCommonRegister register, Boolean isValid) {
		register.onRegisterInputValid(isValid);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_user_register;
	}

	@Override
	protected void initView() {

		setTextWatcher();

		// The lambda ignores the clicked view and passes submitBtn, which is the same view here.
		submitBtn.setOnClickListener(view -> onSubmitClick(submitBtn));
	}

	private void setTextWatcher() {
		// The streams must stay in checkRegisterInput's parameter order (account, password,
		// confirm, nickname), so the email field feeds account.
		Observable<Boolean> inputObservable = Observable.combineLatest(
				RxTextView.textChanges(emailEdit),
				RxTextView.textChanges(passwordEdit),
				RxTextView.textChanges(confirmEdit),
				RxTextView.textChanges(nicknameEdit),
				RxJavaUtil.merge4(UserCommonRegister::checkRegisterInput));

		RxJavaUtil.setInputTextWatcher(inputObservable, this::onRegisterInputValid);
	}

	@Override
	protected void initData() {

	}

	private void onSubmitClick(View view){
		RxJavaUtil.buttonClickEffect(submitBtn, 500);
		// The two passwords are compared only here, because checkRegisterInput checks lengths
		// alone. For example, "abcdef" and "abcdeg" enable the button but stop at this check.
		if(getPassword().equals(confirmEdit.getText().toString())){
			presenter.register();
		}else {
			showInputError();
			ToastUtils.showToast("两次输入密码不一致，请检查！");
		}
	}

	private void onRegisterInputValid(Boolean isValid) {
		if (isValid) {
			RxJavaUtil.setButtonEnabled(submitBtn);
		} else {
			RxJavaUtil.setButtonDisable(submitBtn);
		}
	}

	private static Boolean checkRegisterInput(
			CharSequence account, CharSequence password, CharSequence confirm, CharSequence nickname) {
		// Worked values: email "a", a 6-character password and confirmation, and nickname "abcd"
		// give true. A 3-character or a 15-character nickname gives false, and so does a
		// 5-character password. Lengths count every character, spaces included.
		return account.length() > 0
				&& password.length() >= 6
				&& confirm.length() >= 6
				&& nickname.length() >= 4 && nickname.length() <= 14;
	}

	@Override
	public String getAccount() {
		return emailEdit.getText().toString();
	}

	@Override
	public String getPassword() {
		return passwordEdit.getText().toString();
	}

	@Override
	public String getNickname() {
		return nicknameEdit.getText().toString();
	}

	@Override
	public String getCode() {
		return null;
	}

	@Override
	public void showCode(String json) {

	}

	@Override
	public void successed() {
		// Closes the screen after sureActivity. Unlike the login screens, it does not set islogin.
		AppManagerUtil.getInstance().sureActivity();
		finish();
	}

	@Override
	public void failed(String msg) {
		// Calls equals on msg, so a null msg throws. "zh_exist" selects the "already registered"
		// toast, and any other value selects the generic failure toast.
		if(msg.equals("zh_exist")){
			ToastUtils.showToast("该用户已注册！");
		}else {
			ToastUtils.showToast("注册失败！");
		}

	}

	@Override
	public void showInputError() {

	}

	@Override
	public void setPresenter() {
		presenter = new UserCommonRegisterPresenterImpl(this);
	}
}
