/*
 * Exposes a method to a WebView's JavaScript that takes an article's comma-separated picture
 * addresses and the index of the tapped picture, and opens OfflinePhoto on that list at that
 * index, started from the activity given to the constructor.
 */
package com.eldero.android.product.base.offlineDownLoad.model;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ali.fixHelper;
import android.content.Intent;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflinePhoto;
import java.util.ArrayList;
import java.util.Arrays;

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
		fixHelper.fixfunc(new int[]{652, 1});
	}
	@JavascriptInterface
	public void getUrl(String hot_url, String picnum, String curpos) {
		// hot_url: the article's pictures, separated by commas; curpos: the one tapped
		cur_url = hot_url;
		// curpos must be a decimal integer string; anything else throws NumberFormatException, and
		// no activity is started.
		curPos = Integer.parseInt(curpos);
		// String.split drops trailing empty entries, so "a.jpg,b.jpg," gives [a.jpg, b.jpg], and
		// curpos "1" then opens on b.jpg.
		ArrayList<String> pics = new ArrayList<>(Arrays.asList(hot_url.split(",")));
		Intent intent = new Intent(Cactivity, OfflinePhoto.class);
		intent.putStringArrayListExtra(OfflinePhoto.PICS, pics);
		intent.putExtra(OfflinePhoto.CUR_POSITION, curPos);
		Cactivity.startActivity(intent);
	}


}
