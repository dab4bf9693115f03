/*
 * Drives the user message form. It builds a model when constructed and passes each request on with
 * a new numbered RequestCallback that updates the view. requestGuild uses
 * SoftExpoUserSaveMsgPresenter$3 and postUserMsg uses $5. The other presenter methods are declared
 * native.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BasePresenterImp;

public class SoftExpoUserSaveMsgPresenter extends BasePresenterImp<SoftExpoUserSaveMsgConstract.View> implements  SoftExpoUserSaveMsgConstract.Presenter{
	
	/**
	 * Created once in the constructor and shared by every request.
	 */
	private SoftExpoUserSaveMsgModel msgModel;

	static {
		fixHelper.fixfunc(new int[]{7800, 7801, 7802, 7803, 7804, 7805});
	}
	
	public SoftExpoUserSaveMsgPresenter() {
		msgModel = new SoftExpoUserSaveMsgModel();
	}

	@Override
	public native void updateUserMSg(String name);


	@Override
	public native void requestGoal();

	@Override
	public void requestGuild() {
		// A new handler for each call, so two quick calls each call showGuild, and the answer that
		// arrives last wins.
		msgModel.requestGuild(new SoftExpoUserSaveMsgPresenter$3(this));
	}

	@Override
	public native void requestPost();

	@Override
	public void postUserMsg(String postData) {
		// postData goes to the model unchanged, so it must already be the form as JSON text.
		msgModel.postUserMsg(postData, new SoftExpoUserSaveMsgPresenter$5(this));
	}

	/**
	 * The view, for the result handlers of this package (null once detached).
	 */
	static SoftExpoUserSaveMsgConstract.View access$000(SoftExpoUserSaveMsgPresenter presenter) {
		// Handlers call this on every result instead of keeping the view, so they always see the
		// view as it is at answer time.
		return presenter.view;
	}

	@Override
	public native boolean saveBasicInfo();

}
