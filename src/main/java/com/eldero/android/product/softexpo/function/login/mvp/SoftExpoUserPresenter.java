/*
 * Mediates the login screen: it reads and checks the view's phone and password or code, shows the
 * shake, countdown or dialog, and starts SoftExpoUserModel requests. As the model's
 * RequestCallback, it turns the login answer into successed or failed on the view.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import com.eldero.android.platform.base.BasePresenterImp;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;

/**
 * 登录MVP P层 中介者 显示器 一切都经过Persenter的手
 */
public class SoftExpoUserPresenter extends BasePresenterImp<SoftExpoUserConstract.View> implements SoftExpoUserConstract.Presenter, SoftExpoUserConstract.RequestCallback {

	private SoftExpoUserModel userModel;


	public SoftExpoUserPresenter(){
		userModel = new SoftExpoUserModel();
	}

	@Override
	public void requestLogin(String type) {
		String phoneNum = view.getPhoneNum();
		// An invalid phone shakes the phone field and stops before any network call.
		if(!SoftExpoUtil.isPhoneNum(phoneNum)){
			view.showPhoneShake();
			return;
		}
		String password = view.getPasswordOrMsgCode();
		// Null and empty both count as missing; "".equals(null) is false, so a null reaches the
		// second test.
		if("".equals(password) || password == null){
			view.showCodeOrPwdShake();
			return;
		}
		view.showDialog();
		String id = "";
		if("2".equals(type)){
			id = "";
		}
		// The model is called with type "1" and an empty openid for every type value.
		userModel.requestLogin(phoneNum, "1", password, id, this);
	}

	@Override
	public void requestPhoneCode() {
		String phoneNum = view.getPhoneNum();
		if(!SoftExpoUtil.isPhoneNum(phoneNum)){
			view.showPhoneShake();
			return;
		}
		view.showCountDown();
		userModel.requestPhoneCode(phoneNum);
	}

	@Override
	public void requestSuccessed(SoftExpoUserEntity entity) {
		if(entity != null){
			// Only the exact string "true" counts as logged in; anything else, null included,
			// shows the wrong-code message.
			if ("true".equals(entity.getIsLogin())) {
				if (view != null) {
					view.successed();
				}
			} else {
				if (view != null) {
					view.failed("验证码错误");
				}
			}
		}else{
			view.failed("验证码错误");
		}
	}

	@Override
	public void requestFailed(String error) {
		view.failed(error);
	}

}
