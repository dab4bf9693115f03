/*
 * Asks the server which offline resources have new articles and hands the parsed answer to the
 * caller's Handler as UPDATE_LIST. getofflineupdate builds the address from the resource ids and
 * their newest times, and the xUtils request runs asynchronously. OfflineUpdateCallback then
 * parses the body with parserInfolist and posts the result.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.app.Activity;
import android.os.Handler;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;

import java.util.ArrayList;
import com.eldero.android.product.config.BaseRequestUrl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 离线更新的Service
 */
public class OfflineUpdateService {

	private Activity activity;
	
	private Handler handler;
	
	/** The message of the update: obj the resources with what is new, arg1 1 when it came, 0 when it failed. */
	public static final int UPDATE_LIST = 111;

	/**
	 * These bridges serve the callback class: one reads the private handler, the other runs the
	 * private parser.
	 */
	static Handler access$000(OfflineUpdateService service) {
		return service.handler;
	}

	static ArrayList<OfflineSelectEntity> access$100(OfflineUpdateService service, String result) throws JSONException {
		return service.parserInfolist(result);
	}

	public OfflineUpdateService(Activity activity,Handler handler){
		this.activity = activity;
		this.handler = handler;
	}

	static {
		fixHelper.fixfunc(new int[]{7954, 7955, 7956});
	}

	public void xRequestOnThread(String url, final int requestCode) {
		x.http().get(new RequestParams(url), new OfflineUpdateCallback(this, requestCode));
	}
	/**
	 * 获取离线更新信息
	 */
	public void getofflineupdate(String resids,String infoids) {
		// infoids: for each resource, the time of the newest article it has
		xRequestOnThread(BaseRequestUrl.getInstance().offlinelistupdate(resids, infoids), UPDATE_LIST);
	}

	/**
	 * 将json数据转换为实体集合: {"resource": [{resid, time, infoids, infolist: [articles]}]}
	 * @param result
	 * @return
	 */
	private ArrayList<OfflineSelectEntity> parserInfolist(String result) throws JSONException {
		ArrayList<OfflineSelectEntity> list = new ArrayList<>();
		// A body without a "resource" array throws JSONException, which the callback turns into a
		// failure message.
		JSONArray resources = new JSONObject(result).getJSONArray("resource");
		for (int i = 0; i < resources.length(); i++) {
		    JSONObject resource = resources.getJSONObject(i);
		    OfflineSelectEntity entity = new OfflineSelectEntity();
		    // resid is required and its absence fails the whole parse; time and infoids default to
		    // the empty string.
		    entity.setResid(resource.getString("resid"));
		    entity.setTime(resource.optString("time"));
		    entity.setInfoids(resource.optString("infoids"));
		    // The articles are kept as JSON array text. A resource without "infolist" gets "[]",
		    // an empty array, so any later parse of that text sees no articles rather than a null.
		    JSONArray infolist = resource.optJSONArray("infolist");
		    entity.setInfolist(infolist == null ? "[]" : infolist.toString());
		    list.add(entity);
		}
		return list;
	}
}
