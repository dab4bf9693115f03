/*
 * Click listener for the OK button of a link dialog, bound to one WebViewClient and one URL; a
 * click forwards both, with the dialog and button, to SingleInfoFragment$1.access$lambda$0.
 */
package com.eldero.android.product.base.singleinfo.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class SingleInfoFragment$1$$Lambda$1 implements DialogInterface.OnClickListener {
	private final SingleInfoFragment$1 arg$1;
	private final String arg$2;

	static {
		fixHelper.fixfunc(new int[]{8647, 1});
	}

	private SingleInfoFragment$1$$Lambda$1(SingleInfoFragment$1 client, String url) {
		arg$1 = client;
		arg$2 = url;
	}

	private static DialogInterface.OnClickListener get$Lambda(SingleInfoFragment$1 client, String url) {
		return new SingleInfoFragment$1$$Lambda$1(client, url);
	}

	/**
	 * shouldOverrideUrlLoading calls this once per dialog, so each OK button carries the URL of
	 * the link that opened it.
	 */
	public static DialogInterface.OnClickListener lambdaFactory$(SingleInfoFragment$1 client, String url) {
		return new SingleInfoFragment$1$$Lambda$1(client, url);
	}

	public void onClick(DialogInterface dialogInterface, int which) {
		SingleInfoFragment$1.access$lambda$0(arg$1, arg$2, dialogInterface, which);
	}
}
