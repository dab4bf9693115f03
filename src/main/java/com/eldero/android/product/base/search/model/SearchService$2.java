/*
 * Handles the hot-search reply from xUtils and answers the owner's handler with a List of
 * HotsearchEntity under the request code it was built with. A success reads a JSON array of
 * objects and keeps each one's "key" as a name. An error sends an empty list, and a cancel sends
 * nothing.
 */
package com.eldero.android.product.base.search.model;

import com.ali.fixHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.product.base.search.entity.HotsearchEntity;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

class SearchService$2 implements Callback.CommonCallback<String> {
	/**
	 * Used as the message's what; reqestHotsearch passes HOT_SEARCH.
	 */
	final int val$requestCode;
	final SearchService this$0;

	static {
		fixHelper.fixfunc(new int[]{1909, 1910, 1911, 1912, 1913});
	}

	SearchService$2(SearchService outer, int requestCode) {
		this.this$0 = outer;
		val$requestCode = requestCode;
	}

	public void onCancelled(Callback.CancelledException exception) {
	}

	/**
	 * No words: the handler gets an empty list.
	 */
	public void onError(Throwable throwable, boolean isOnCallback) {
		SearchService.access$000(this$0).obtainMessage(val$requestCode, new ArrayList<HotsearchEntity>()).sendToTarget();
	}

	/**
	 * The hot words ([{key}, ...]) go to the handler as a List of HotsearchEntity.
	 */
	@Override
	public void onSuccess(String result) {
		List<HotsearchEntity> words = new ArrayList<>();
		try {
			JSONArray array = JSONArray.parseArray(result);
			// The array != null test ends the loop at once when parseArray gives no array, so the
			// words list stays empty.
			for (int i = 0; array != null && i < array.size(); i++) {
				JSONObject word = array.getJSONObject(i);
				HotsearchEntity entity = new HotsearchEntity();
				// An object without "key" gives a null name and is still added to the list.
				entity.setName(word.getString("key"));
				words.add(entity);
			}
		} catch (RuntimeException e) {
			// not a list of words: none
		}
		// Words parsed before a bad element are kept: if item 2 is not an object, items 0 and 1
		// are still sent.
		SearchService.access$000(this$0).obtainMessage(val$requestCode, words).sendToTarget();
	}

	public void onFinished() {
	}
}
