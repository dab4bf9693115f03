/*
 * Reads the answer to the form POST made by SoftExpoUserSaveMsgModel.postUserMsg and reports it to
 * the RequestCallback. Each onSuccess or onError makes exactly one callback call, either successed
 * or failed.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.common.Callback;

class   SoftExpoUserSaveMsgModel$5 implements Callback.CommonCallback<String>{
	final SoftExpoUserSaveMsgModel this$0;
	final SoftExpoUserSaveMsgConstract.RequestCallback val$callback;

	static {
		fixHelper.fixfunc(new int[]{1890, 1891, 1892, 1893, 1894});
	}

	SoftExpoUserSaveMsgModel$5(SoftExpoUserSaveMsgModel model, SoftExpoUserSaveMsgConstract.RequestCallback callback) {
		this.this$0 = model;
		val$callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		// the answer: {"stat": 0} when saved, else {"stat": 1, "message": why}
		try {
			JSONObject answer = new JSONObject(result);
			// optInt falls back to 1, so an answer without a numeric stat, e.g. {} or
			// {"stat":"x"}, counts as a failure.
			if (answer.optInt("stat", 1) == 0) {
				val$callback.successed();
			} else {
				// When message is missing, e.g. {"stat":2}, the fixed text "提交失败" is reported.
				val$callback.failed(answer.optString("message", "提交失败"));
			}
		} catch (JSONException e) {
			// Text that is not a JSON object, such as an HTML error page or "[1]", ends here.
			val$callback.failed("提交失败");
		}
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		val$callback.failed("网络不给力");
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {
	}

	@Override
	public void onFinished() {
	}
}
