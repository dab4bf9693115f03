/*
 * Reads the saved search history on a worker thread and hands it to the owner's handler, so the
 * database query stays off the thread that called getInfoList.
 */
package com.eldero.android.product.base.search.model;

import com.ali.fixHelper;
import com.eldero.android.product.base.search.entity.HotsearchEntity;

import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

class SearchHistoryBlf$1 extends Thread {
	final SearchHistoryBlf this$0;

	static {
		fixHelper.fixfunc(new int[]{11584, 1});
	}

	SearchHistoryBlf$1(SearchHistoryBlf outer) {
		this.this$0 = outer;
	}

	public void run() {
		List<HotsearchEntity> list = null;
		try {
			// orderBy("id", true) sorts by id descending, so the last saved word comes first; a
			// DbException leaves list null.
			list = SearchHistoryBlf.access$000(this$0).selector(HotsearchEntity.class).orderBy("id", true).findAll();
		} catch (DbException e) {
		}
		// A null list is swapped for an empty ArrayList, so message HISTORY is always sent and
		// always carries a list.
		SearchHistoryBlf.access$100(this$0).obtainMessage(SearchHistoryBlf.HISTORY,
				list == null ? new ArrayList<HotsearchEntity>() : list).sendToTarget();
	}
}
