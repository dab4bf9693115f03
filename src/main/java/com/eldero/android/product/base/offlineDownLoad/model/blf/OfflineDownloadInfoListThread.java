/*
 * Loads one page of saved articles for the given resource ids from the database, off the main
 * thread, and posts it to the service's handler as INFO_LIST with the list as obj.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import com.ali.fixHelper;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflineInfoData;
import com.eldero.android.product.base.offlineDownLoad.model.entity.OfflineInfoEntity;
import java.util.ArrayList;

class OfflineDownloadInfoListThread extends Thread {
	final OfflineDownloadService outer;
	final String resids;
	final int count;
	final int nowpage;

	static {
		fixHelper.fixfunc(new int[]{10894, 1});
	}

	OfflineDownloadInfoListThread(OfflineDownloadService outer, String resids,
			int count, int nowpage) {
		this.outer = outer;
		this.resids = resids;
		this.count = count;
		this.nowpage = nowpage;
	}

	@Override
	public void run() {
		// The arguments go in the order ids, page, count, which reverses the constructor's
		// count-then-page order.
		ArrayList<OfflineInfoEntity> list = new OfflineInfoData(OfflineDownloadService.access$000(outer))
		        .getoffinfoById(resids, nowpage, count);
		OfflineDownloadService.access$100(outer).obtainMessage(OfflineDownloadService.INFO_LIST, list).sendToTarget();
	}
}
