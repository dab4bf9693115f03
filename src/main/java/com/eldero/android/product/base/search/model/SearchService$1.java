/*
 * Callback for an xUtils request whose handling methods are all declared native, holding the
 * owning SearchService and one Message made when the callback is built.
 */
package com.eldero.android.product.base.search.model;

import android.os.Message;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class SearchService$1 implements Callback.CommonCallback {
	Message message;
	final SearchService this$0;

	static {
		fixHelper.fixfunc(new int[]{2003, 2004, 2005, 2006, 2007});
	}

	SearchService$1(SearchService outer) {
		this.this$0 = outer;
		// A Message from new Message() has no target handler until one is set.
		message = new Message();
	}

	public native void onCancelled(Callback.CancelledException exception);
	public native void onError(Throwable throwable, boolean isOnCallback);

	public native void onSuccess(Object result);
	public native void onSuccess(String result);

	public native void onFinished();
}
