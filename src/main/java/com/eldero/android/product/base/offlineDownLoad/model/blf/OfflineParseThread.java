/*
 * Parses a JSON array of one resource's articles, stores them in the database and tells the
 * handler that this resource is done. It runs off the calling thread. pos and size come back
 * unchanged as arg1 and arg2 of INFO_SAVED, so the receiver can match the message to its place in
 * the batch.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflineInfoData;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OfflineParseThread extends Thread{
	final OfflineStartDownloadService outer;
	final String json;
	final int pos;
	final int size;
	final Handler handler;
	static {
		fixHelper.fixfunc(new int[]{9113, 1});
	}

	OfflineParseThread(OfflineStartDownloadService outer, String json, int pos,
					   int size, Handler handler) {
		this.outer = outer;
		this.json = json;
		this.pos = pos;
		this.size = size;
		this.handler = handler;
	}

	@Override
	public void run() {
		ArrayList<OfflineInfoEntity> infos = new ArrayList<>();
		try {
		    JSONArray articles = new JSONArray(json);
		    for (int i = 0; i < articles.length(); i++) {
		        JSONObject article = articles.getJSONObject(i);
		        OfflineInfoEntity info = new OfflineInfoEntity();
		        // infoid and resid are required: an article lacking either throws, and parsing
		        // stops at that article.
		        info.setInfoid(article.getString("infoid"));
		        info.setResid(article.getString("resid"));
		        info.setTitle(article.optString("title"));
		        info.setSubtext(article.optString("subtext"));
		        info.setTime(article.optString("time"));
		        info.setSource(article.optString("source"));
		        info.setUrl(article.optString("url"));
		        infos.add(info);
		    }
		} catch (JSONException e) {
		    // A parse error is only logged. Articles read before the bad one are still saved, and
		    // INFO_SAVED is still sent, so the handler hears from each resource whether it parsed
		    // fully or not.
		    e.printStackTrace();
		}
		// With an empty array, or an error on the first article, insertoffinfo receives an empty
		// list.
		new OfflineInfoData(OfflineStartDownloadService.access$000(outer)).insertoffinfo(infos);
		handler.obtainMessage(OfflineStartDownloadService.INFO_SAVED, pos, size).sendToTarget();
	}
}
