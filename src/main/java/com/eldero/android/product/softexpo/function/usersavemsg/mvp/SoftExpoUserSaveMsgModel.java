/*
 * Issues the form's network requests with xUtils. requestGuild sends a GET for the guild list and
 * postUserMsg POSTs the form, both to BaseConfig.SAVE_USER_MSG with a connect timeout of 8000 ms.
 * Each request gets a handler, SoftExpoUserSaveMsgModel$3 or $5, that holds the caller's
 * RequestCallback and turns the raw answer into one callback call. The other request methods are
 * declared native.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseConfig;

import org.xutils.DbManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SoftExpoUserSaveMsgModel {

	/**
	 * Taken from xUtils in the constructor using MyApplication.daoConfig, once for each model.
	 */
	private DbManager mDbManager;

	static {
		fixHelper.fixfunc(new int[]{4634, 4635, 4636, 4637, 4638});
	}

	public SoftExpoUserSaveMsgModel() {
		mDbManager = x.getDb(MyApplication.daoConfig);
	}
	public native void updateUserInfo(String info, final SoftExpoUserSaveMsgConstract.RequestCallback requestCallback);

	/**
	 * 请求观展人数
	 */
	public native void requestGoal(SoftExpoUserSaveMsgConstract.RequestCallback requestCallback);
	

	/**
	 * 请求参组条线数据
	 */
	public void requestGuild(SoftExpoUserSaveMsgConstract.RequestCallback requestCallback) {
		// the same address as the form's post: a GET answers the list [{pname, cguilds}]
		RequestParams params = new RequestParams(BaseConfig.SAVE_USER_MSG);
		// The limit is 8000 ms to connect; when it runs out, the handler's onError reports the
		// network message.
		params.setConnectTimeout(8000);
		// Returns at once, and the list arrives later on the handler's onSuccess.
		x.http().get(params, new SoftExpoUserSaveMsgModel$3(this, requestCallback));
	}
	

	/**
	 * 请求岗位类型数据
	 */
	public native void requestPost(SoftExpoUserSaveMsgConstract.RequestCallback requestCallback);

	/**
	 * 提交用户数据
	 */
	public void postUserMsg(String postData,final SoftExpoUserSaveMsgConstract.RequestCallback requestCallback) {
		// postData is the form as JSON text, sent as "info"
		RequestParams params = new RequestParams(BaseConfig.SAVE_USER_MSG);
		// The whole form text travels as the single body field "info", so the caller must build it
		// fully before the call.
		params.addBodyParameter("info", postData);
		params.setConnectTimeout(8000);
		// Also asynchronous: success or failure shows up later through SoftExpoUserSaveMsgModel$5.
		x.http().post(params, new SoftExpoUserSaveMsgModel$5(this, requestCallback));
	}
}
