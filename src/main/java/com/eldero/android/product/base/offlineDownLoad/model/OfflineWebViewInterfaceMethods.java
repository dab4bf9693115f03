package com.eldero.android.product.base.offlineDownLoad.model;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ali.fixHelper;

public class OfflineWebViewInterfaceMethods {
	private Activity Cactivity;
	private int curPos;
	private boolean isline = false;
	private String cur_url;
	private String title;
	private String subContent;

	public OfflineWebViewInterfaceMethods(Activity mactivity) {
		Cactivity = mactivity;
	}
	static {
		// Runs once when the class loads, before any instance is built.
		fixHelper.fixfunc(new int[]{652, 1});
	}
	/**
	 * Every argument arrives from script as a String, including the picture count and position.
	 */
	@JavascriptInterface
	public native void getUrl(String hot_url, String picnum, String curpos);


}
