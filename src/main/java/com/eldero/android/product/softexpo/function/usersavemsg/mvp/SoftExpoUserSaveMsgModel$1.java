/*
 * Handles the result of an xUtils string request made for SoftExpoUserSaveMsgModel, keeping the
 * RequestCallback to report it to. Its four result methods are declared native and have no Java
 * body.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class  SoftExpoUserSaveMsgModel$1 implements Callback.CommonCallback<String>{
	final SoftExpoUserSaveMsgModel this$0;
	final SoftExpoUserSaveMsgConstract.RequestCallback val$callback;

	static {
		// Runs once when the class is loaded, before any handler is built.
		fixHelper.fixfunc(new int[]{2784, 2785, 2786, 2787, 2788});
	}

	/**
	 * Both fields are final and set only here, so each handler stays bound to one model and one
	 * callback.
	 */
	SoftExpoUserSaveMsgModel$1(SoftExpoUserSaveMsgModel model, SoftExpoUserSaveMsgConstract.RequestCallback callback) {
		this.this$0 = model;
		val$callback = callback;
	}

	@Override
	public native void onSuccess(String result);

	@Override
	public native void onError(Throwable ex, boolean isOnCallback);

	@Override
	public native void onCancelled(Callback.CancelledException cex);

	@Override
	public native void onFinished();
}
