package com.eldero.android.product.base.search.model;

import com.ali.fixHelper;

class SearchHistoryBlf$1 extends Thread {
	final SearchHistoryBlf this$0;

	static {
		fixHelper.fixfunc(new int[]{11584, 1});
	}

	SearchHistoryBlf$1(SearchHistoryBlf outer) {
		this.this$0 = outer;
	}

	public native void run();
}
