package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.application.MyApplication;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Model behind the user-info screen; each request method reports back only through the
 * RequestCallback it is given.
 */
public class SoftExpoUserSaveMsgModel {

	private DbManager mDbManager;

	static {
		// Must run before any native method of this class is called; the numbers must stay as they
		// are.
		fixHelper.fixfunc(new int[]{4634, 4635, 4636, 4637, 4638});
	}

	public SoftExpoUserSaveMsgModel() {
		// The database handle comes from the shared application config, so it exists before any
		// request runs.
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
	public native void requestGuild(SoftExpoUserSaveMsgConstract.RequestCallback requestCallback);
	

	/**
	 * 请求岗位类型数据
	 */
	public native void requestPost(SoftExpoUserSaveMsgConstract.RequestCallback requestCallback);

	/**
	 * 提交用户数据
	 */
	public native void postUserMsg(String postData,final SoftExpoUserSaveMsgConstract.RequestCallback requestCallback) ;
}
