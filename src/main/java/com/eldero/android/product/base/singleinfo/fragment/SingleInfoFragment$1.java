/*
 * WebView client for the single-page fragment that stops the page from following links itself.
 * Each link brings up a confirm dialog; only OK hands the URL to another app through an
 * ACTION_VIEW intent started from the outer fragment. The two listener classes call back in
 * through the static access$lambda methods.
 */
package com.eldero.android.product.base.singleinfo.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class SingleInfoFragment$1 extends WebViewClient {
	final SingleInfoFragment this$0;

	static {
		fixHelper.fixfunc(new int[]{1356, 1357, 1358});
	}

	SingleInfoFragment$1(SingleInfoFragment outer) {
		this.this$0 = outer;
	}

	private static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	// Entry points for the dialog click listeners
	static void access$lambda$0(SingleInfoFragment$1 client, String url, DialogInterface dialog, int which) {
		client.handleUrlDialogClick(url, dialog, which);
	}

	static void access$lambda$1(DialogInterface dialog, int which) {
		dismissDialog(dialog, which);
	}

	private void handleUrlDialogClick(String url, DialogInterface dialog, int which) {
		// The dialog is dismissed first, so it closes even when no app can open the link.
		dialog.dismiss();
		try {
			// Starting through this$0 needs the fragment to still be attached when OK is pressed;
			// a URL that no app handles is caught and dropped.
			this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// no installed app handles this link; nothing to open
		}
	}

	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}


	/**
	 * A link of the page asks first, then opens outside it.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		new AlertDialog.Builder(view.getContext())
				.setMessage("是否打开该链接？")
				.setPositiveButton("确定", SingleInfoFragment$1$$Lambda$1.lambdaFactory$(this, url))
				.setNegativeButton("取消", SingleInfoFragment$1$$Lambda$2.lambdaFactory$())
				.show();
		// Returning true keeps the WebView from loading the link, so the page stays as it is
		// whether the user picks OK or Cancel.
		return true;
	}
}
