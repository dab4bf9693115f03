/*
 * Turns the response of the resource-list request into a message on the service's handler, with
 * the request code as what. A parsed list arrives with arg1 1 and the list as obj. A network error
 * or a malformed body arrives with arg1 0 and no obj, and a cancellation sends nothing.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OfflineDownloadSelectCallback implements Callback.CommonCallback<String> {
	final OfflineDownloadSelectService outer;
	final int requestCode;
	OfflineDownloadSelectCallback(OfflineDownloadSelectService outer, int requestCode) {
		this.outer = outer;
		this.requestCode=requestCode;
	}

	static {
		fixHelper.fixfunc(new int[]{10136, 10137, 10138, 10139, 10140});
	}

	@Override
	public void onCancelled(Callback.CancelledException arg0) {
	}

	@Override
	public void onError(Throwable arg0, boolean arg1) {
		// arg1 0 marks failure and obj stays null, so receivers must check arg1 before reading
		// obj.
		OfflineDownloadSelectService.access$000(outer).obtainMessage(requestCode, 0, 0).sendToTarget();
	}

	@Override
	public void onFinished() {
	}

	/**
	 * {"resource": [{resid, resname, imgurl, orderid}]}
	 */

	@Override
	public void onSuccess(String text) {
		ArrayList<OfflineSelectEntity> list = new ArrayList<>();
		try {
		    // A missing or non-array "resource" key throws JSONException, and the whole response
		    // then counts as failed.
		    JSONArray resources = new JSONObject(text).getJSONArray("resource");
		    for (int i = 0; i < resources.length(); i++) {
		        JSONObject resource = resources.getJSONObject(i);
		        OfflineSelectEntity entity = new OfflineSelectEntity();
		        // resid is required and fails the parse when absent; resname and imgurl fall back
		        // to the empty string and orderid to 0.
		        entity.setResid(resource.getString("resid"));
		        entity.setResname(resource.optString("resname"));
		        entity.setImgurl(resource.optString("imgurl"));
		        entity.setOrderid(resource.optInt("orderid"));
		        list.add(entity);
		    }
		} catch (JSONException e) {
		    // Going through onError makes a bad body give the same arg1 0 message as a network
		    // error, and the partly built list is dropped.
		    onError(e, false);
		    return;
		}
		OfflineDownloadSelectService.access$000(outer).obtainMessage(requestCode, 1, 0, list).sendToTarget();
	}
}
