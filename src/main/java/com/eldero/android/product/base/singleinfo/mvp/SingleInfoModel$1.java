/*
 * Handles the reply to SingleInfoModel.requestArticle and gives the presenter's callback one
 * result: success with the built HTML, or a failure message. Cancel and finish do nothing here.
 */
package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;

import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.article.mvp.ArticleParserJson;

import org.xutils.common.Callback;

class SingleInfoModel$1 implements Callback.CommonCallback<String> {
	final SingleInfoModel this$0;
	final SingleInfoContract.RequestDataCallback val$callback;

	static {
		fixHelper.fixfunc(new int[]{11125, 11126, 11127, 11128, 11129});
	}

	SingleInfoModel$1(SingleInfoModel outer, SingleInfoContract.RequestDataCallback callback) {
		this.this$0 = outer;
		val$callback = callback;
	}

	/**
	 * The column's page ({name, htmlText}) and its html; a reply without one is "暂无数据".
	 */
	@Override
	public void onSuccess(String result) {
		ArticleEntity data = new ArticleParserJson().parserContent(result);
		// Both the entity and its htmlText must be present; an entity with a null htmlText counts
		// as no data.
		if (data != null && data.getHtmlText() != null) {
			// The second argument is the whole HTML page from getContent, which the view gets as
			// type.
			val$callback.requestSuccessed(data, SingleInfoModel.access$000(this$0, data.getHtmlText(), data));
		} else {
			val$callback.requestFailed("暂无数据");
		}
	}

	public void onError(Throwable throwable, boolean isOnCallback) {
		val$callback.requestFailed("网络不给力");
	}

	public void onCancelled(Callback.CancelledException exception) {
	}

	public void onFinished() {
	}
}
