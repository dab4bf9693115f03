/*
 * Contract for the login screen's MVP pieces. The View supplies the phone number and the password
 * or SMS code, and shows shakes, a countdown, a dialog and the outcome. The Presenter starts login
 * and code requests, and RequestCallback carries the model's login answer back to it.
 */
package com.eldero.android.product.softexpo.function.login.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

/***
 * MVP 设计模式 通过此接口显示页面所要做到的事情
 * */
public class SoftExpoUserConstract {

	public interface View extends BaseView{

		void showPhoneShake();

		void showCodeOrPwdShake();

		void successed();

		void showDialog();

		String getPhoneNum();

		String getPasswordOrMsgCode();

		void showCountDown();

		void failed(String error);
	}

	public interface Presenter extends BasePresenter<View>{

		/**
		 * 请求登录
		 * */
		void requestLogin(String type);

		/**
		 * 请求验证码
		 * */
		void requestPhoneCode();

	}

	/**
	 * 登录模块回调 给Presenter 数据
	 * */
	public interface RequestCallback{
		/**
		 * 请求数据成功的回调
		 * */
		void requestSuccessed(SoftExpoUserEntity entity);

		/**
		 * 请求数据失败的回调
		 * */
		void requestFailed(String error);
	}
}
