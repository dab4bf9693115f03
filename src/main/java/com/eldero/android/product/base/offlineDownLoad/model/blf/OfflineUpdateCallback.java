/*
 * Turns the response of the offline update request into a message on the service's handler, with
 * the request code as what. Success gives arg1 1 with the parsed list as obj; a network error or
 * an unparseable body gives arg1 0 with no obj. A cancellation sends nothing.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineSelectEntity;
import java.util.ArrayList;
import org.json.JSONException;

class OfflineUpdateCallback implements Callback.CommonCallback<String> {
	final OfflineUpdateService outer;
	final int requestCode;
	OfflineUpdateCallback(OfflineUpdateService outer, int requestCode) {
		this.outer = outer;
		this.requestCode=requestCode;
	}
	static {
		fixHelper.fixfunc(new int[]{6580, 6581, 6582, 6583, 6584});
	}

	@Override
	public void onCancelled(Callback.CancelledException arg0) {
	}
	@Override
	public void onError(Throwable ex, boolean arg1) {
		OfflineUpdateService.access$000(outer).obtainMessage(requestCode, 0, 0).sendToTarget();
	}
	@Override
	public void onFinished() {
	}
	@Override
	public void onSuccess(String text) {
		try {
		    // Parsing runs in the service's private parser through access$100, and a JSONException
		    // falls to onError so both kinds of failure look alike to the handler.
		    ArrayList<OfflineSelectEntity> list = OfflineUpdateService.access$100(outer, text);
		    OfflineUpdateService.access$000(outer).obtainMessage(requestCode, 1, 0, list).sendToTarget();
		} catch (JSONException e) {
		    onError(e, false);
		}
	}
}
