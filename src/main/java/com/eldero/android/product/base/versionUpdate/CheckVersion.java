package com.eldero.android.product.base.versionUpdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.ali.fixHelper;

import java.util.HashMap;

//检测新版本的工具类
public class CheckVersion {
	private static int REQUESTFLAG = 0;
	private static CheckVersion checkVersion = new CheckVersion();

	static {
		fixHelper.fixfunc(new int[]{1424, 1425, 1426, 1427});
	}

	//供各个对话框回调调用的入口
	static void access$000(CheckVersion x0, Context x1, HashMap x2) {
		x0.promptUser(x1, x2);
	}

	static void access$100(CheckVersion x0, Context x1, HashMap x2) {
		x0.promptmust_User(x1, x2);
	}

	static void access$200(CheckVersion x0, Context x1, String x2) {
		x0.updateApp(x1, x2);
	}

	private CheckVersion() {

	}

	public static CheckVersion getInstance() {
		return checkVersion;
	}


	public native void requestNewVersion(String from, final Activity context, final ProgressDialog pDialog);

	/**
	 *
	 * 功能描述：提示用户更新<br>
	 *
	 * @param hashMap
	 */

	private native void promptUser(final Context context, HashMap<String, String> hashMap);

	/**
	 *
	 * 功能描述：强制用户更新<br>
	 *
	 * @param hashMap
	 */

	private native void promptmust_User(final Context context, HashMap<String, String> hashMap);

	/**
	 *
	 * 功能描述：更新APP最新版本<br>
	 *
	 * @param url
	 */

	private native void updateApp(final Context context, String url);

}
