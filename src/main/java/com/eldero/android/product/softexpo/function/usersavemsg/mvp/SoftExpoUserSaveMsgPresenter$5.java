/*
 * Passes the form POST result to the presenter's current view. Success calls showIsSuccess, and
 * failure shows the message as a toast. The two list methods are declared native.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;

import java.util.List;

class  SoftExpoUserSaveMsgPresenter$5  implements SoftExpoUserSaveMsgConstract.RequestCallback {
	final SoftExpoUserSaveMsgPresenter this$0;

	static {
		fixHelper.fixfunc(new int[]{995, 996, 997, 998});
	}

	SoftExpoUserSaveMsgPresenter$5(SoftExpoUserSaveMsgPresenter presenter) {
		this.this$0 = presenter;
	}

	@Override
	public void successed() {
		// The view is looked up at answer time, so a save that finishes after detach shows
		// nothing.
		SoftExpoUserSaveMsgConstract.View view = SoftExpoUserSaveMsgPresenter.access$000(this$0);
		if (view != null) {
			view.showIsSuccess();
		}
	}

	@Override
	public native void msgSuccessed(List<String> gridData);

	@Override
	public native void guildSuccessed(List<SoftExpoUserSaveMsgGuildEntity> guildData);

	@Override
	public void failed(String message) {
		// The message comes from the model handler, either the server's own text or a fixed one.
		SoftExpoUserSaveMsgConstract.View view = SoftExpoUserSaveMsgPresenter.access$000(this$0);
		if (view != null) {
			view.showToast(message);
		}
	}
}
