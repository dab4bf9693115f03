/*
 * Singleton that starts the version check and owns the steps after it: the request callback calls
 * back through the static access methods to show the optional or forced update dialog, and each
 * dialog's update button calls back again to start the download. The Context passed in is used for
 * every dialog and toast along that path.
 */
package com.eldero.android.product.base.versionUpdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.product.config.BaseRequestUrl;

import java.util.HashMap;

import org.xutils.http.RequestParams;
import org.xutils.x;

//检测新版本的工具类
public class CheckVersion {
	private static int REQUESTFLAG = 0;
	/**
	 * Created when the class loads, so getInstance never returns null and needs no locking.
	 */
	private static CheckVersion checkVersion = new CheckVersion();

	static {
		fixHelper.fixfunc(new int[]{1424, 1425, 1426, 1427});
	}

	//供各个对话框回调调用的入口
	static void access$000(CheckVersion x0, Context x1, HashMap x2) {
		// Static bridges that let the listener classes reach the private dialog and download
		// methods.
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


	/**
	 * Asks the server for its newest version; from "splash" a check that finds nothing new stays
	 * silent.
	 */
	public void requestNewVersion(String from, final Activity context, final ProgressDialog pDialog) {
		RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUpdateUrl());
		x.http().get(params, new CheckVersion$1(this, pDialog, from, context));
	}


	/**
	 *
	 * 功能描述：提示用户更新<br>
	 *
	 * @param hashMap
	 */

	private void promptUser(final Context context, HashMap<String, String> hashMap) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本" + hashMap.get("versionname"))
				.setMessage(hashMap.get("content"))
				.setPositiveButton("立即更新", new CheckVersion$3(this, context, hashMap))
				.setNegativeButton("以后再说", new CheckVersion$2(this))
				.show();
	}

	/**
	 *
	 * 功能描述：强制用户更新<br>
	 *
	 * @param hashMap
	 */

	private void promptmust_User(final Context context, HashMap<String, String> hashMap) {
		// setCancelable(false) blocks closing by back key or outside touch; the negative button
		// still dismisses through CheckVersion$4.
		new AlertDialog.Builder(context)
				.setTitle("发现新版本" + hashMap.get("versionname"))
				.setMessage(hashMap.get("content"))
				.setCancelable(false)
				.setPositiveButton("立即更新", new CheckVersion$5(this, context, hashMap))
				.setNegativeButton("取消", new CheckVersion$4(this))
				.show();
	}

	/**
	 *
	 * 功能描述：更新APP最新版本<br>
	 *
	 * @param url
	 */

	private void updateApp(final Context context, String url) {
		// A null or blank url, e.g. "  ", which trims to length 0, stops here with a toast and no
		// download.
		if (url == null || url.trim().length() == 0) {
			Toast.makeText(context, "下载地址有误", Toast.LENGTH_SHORT).show();
			return;
		}
		new DownLoadApp(context, url).execute();
	}

}
