/*
 * Cancel-button listener with no state that forwards each click to
 * SingleInfoFragment$1.access$lambda$1, which dismisses the dialog.
 */
package com.eldero.android.product.base.singleinfo.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class SingleInfoFragment$1$$Lambda$2 implements DialogInterface.OnClickListener {
	private static SingleInfoFragment$1$$Lambda$2 instance = null;

	static {
		fixHelper.fixfunc(new int[]{8623, 1});
		// Built once when the class loads, so every dialog's Cancel button shares this one
		// listener.
		instance = new SingleInfoFragment$1$$Lambda$2();
	}

	private SingleInfoFragment$1$$Lambda$2() {
	}

	/**
	 * Hands out the shared instance, never a new one.
	 */
	public static DialogInterface.OnClickListener lambdaFactory$() {
		return instance;
	}

	public void onClick(DialogInterface dialogInterface, int which) {
		SingleInfoFragment$1.access$lambda$1(dialogInterface, which);
	}
}
