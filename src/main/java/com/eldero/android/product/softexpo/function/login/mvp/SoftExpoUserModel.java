/*
 * Sends login and SMS-code posts through xUtils HTTP, and reads or clears the user stored on the
 * device. Both posts use an 8-second connect timeout and return at once. The login answer arrives
 * later on a SoftExpoUserModelLoginCallback, which calls loginOut before saving the new user, so
 * the user table and the preference key hold only the newest login.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import com.eldero.android.platform.base.BaseApplication;
import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.softexpo.SoftExpoConstant;
import com.eldero.android.product.softexpo.util.SoftExpoContanstUrl;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 登录与验证码请求
 */
public class SoftExpoUserModel {
	
	/**
	 * Opened with the application's shared xUtils config; the login callback writes its user
	 * through the same config.
	 */
	private DbManager mDbManager;
	
	public SoftExpoUserModel() {
		mDbManager = x.getDb(MyApplication.daoConfig);
	}

	/**
	 * 登录的请求
	 * */
	public void requestLogin(String phone, String type, String password, String openId, SoftExpoUserConstract.RequestCallback callback){
		RequestParams params = new RequestParams(SoftExpoContanstUrl.LOGIN_URL);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("password", password);
		params.addBodyParameter("type", type);
		params.addBodyParameter("openid", openId);
		// The SMS-code field is always sent empty; the presenter passes the typed code or password
		// as password.
		params.addBodyParameter("phonecode", "");
		params.setConnectTimeout(8000);
		x.http().post(params, new SoftExpoUserModelLoginCallback(this, callback));
	}

	/**
	 * 请求收取验证码
	 * */
	public void requestPhoneCode(String phoneNum){
		RequestParams params = new RequestParams(SoftExpoContanstUrl.REQUEST_CODE);
		params.addBodyParameter("phone", phoneNum);
		params.setConnectTimeout(8000);
		x.http().post(params, new SoftExpoUserModelPhoneCodeCallback(this));
	}


	public SoftExpoUserEntity.UserBean getSoftExpoUser(){
		try {
			// orderBy("id", true) sorts descending, so the row with the highest id is returned; a
			// DbException yields null.
			return mDbManager.selector(SoftExpoUserEntity.UserBean.class).orderBy("id", true).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Drops the whole user table first, then removes the preference key; returns true only when
	 * the drop did not throw.
	 */
	public boolean loginOut(){
		try {
			mDbManager.dropTable(SoftExpoUserEntity.UserBean.class);
			SharePreUtils.removeFromPreference(SoftExpoConstant.SoftExpoLoginKey, BaseApplication.getContext());
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}

}
