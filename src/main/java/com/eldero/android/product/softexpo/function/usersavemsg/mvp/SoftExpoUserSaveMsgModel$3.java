/*
 * Turns the answer to the guild list GET into SoftExpoUserSaveMsgGuildEntity objects with Gson,
 * then reports to the RequestCallback given to requestGuild. Each success or error leads to one
 * call: guildSuccessed with a non-empty list, or failed with a message. Cancelling and finishing
 * report nothing.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.xutils.common.Callback;

class  SoftExpoUserSaveMsgModel$3 implements Callback.CommonCallback<String>{
	final SoftExpoUserSaveMsgModel this$0;
	final SoftExpoUserSaveMsgConstract.RequestCallback val$callback;

	static {
		fixHelper.fixfunc(new int[]{1914, 1915, 1916, 1917, 1918});
	}

	SoftExpoUserSaveMsgModel$3(SoftExpoUserSaveMsgModel model, SoftExpoUserSaveMsgConstract.RequestCallback callback) {
		this.this$0 = model;
		val$callback = callback;
	}

	@Override
	public void onSuccess(String result) {
		List<SoftExpoUserSaveMsgGuildEntity> guilds;
		try {
			// The parameterized type keeps the element class, so Gson builds entity objects and
			// not maps. Text that is not a JSON array, e.g. an object, throws here.
			guilds = new Gson().fromJson(result,
					TypeToken.getParameterized(List.class, SoftExpoUserSaveMsgGuildEntity.class).getType());
		} catch (JsonParseException e) {
			val$callback.failed("数据错误");
			return;
		}
		// Gson gives null for empty text or the word null, and an empty list for "[]". Both cases
		// report "暂无数据" instead of showing an empty list.
		if (guilds == null || guilds.isEmpty()) {
			val$callback.failed("暂无数据");
		} else {
			val$callback.guildSuccessed(guilds);
		}
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		// Any error, timeout included, gets the same fixed message; isOnCallback is not looked at.
		val$callback.failed("网络不给力");
	}

	/**
	 * Nothing is reported, so the view never hears about a cancelled request.
	 */
	@Override
	public void onCancelled(Callback.CancelledException cex) {
	}

	@Override
	public void onFinished() {
	}
}
