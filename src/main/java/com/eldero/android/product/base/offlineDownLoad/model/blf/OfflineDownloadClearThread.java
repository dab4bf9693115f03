/*
 * Background thread that empties the offline download folder and the zip folder, deletes the
 * saved-article records and the download-resource records, and then sends CLEARED to the service's
 * current handler. Because the message is sent last, the handler hears it only after the files and
 * the rows are gone.
 */
package com.eldero.android.product.base.offlineDownLoad.model.blf;

import android.content.Context;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.DiskUtil;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflineInfoData;
import com.eldero.android.product.base.offlineDownLoad.dao.OfflinedownloadData;
import com.eldero.android.product.config.BaseConfig;
import java.io.File;

class OfflineDownloadClearThread extends Thread {
	final OfflineDownloadService outer;
	final Context context;

	static {
		fixHelper.fixfunc(new int[]{10926, 1});
	}

	OfflineDownloadClearThread(OfflineDownloadService outer, Context context) {
		this.outer = outer;
		this.context = context;
	}

	/** What the folder holds goes; the folder stays. */
	private static void deleteFiles(File dir) {
		File[] files = dir.listFiles();
		// listFiles returns null when the path is not a readable directory, and then there is
		// nothing to delete.
		if (files == null) {
			return;
		}
		for (File file : files) {
			DiskUtil.deleteDir(file);
		}
	}

	@Override
	public void run() {
		deleteFiles(new File(BaseConfig.OFFLINE_FILEDOWNLOAD));
		deleteFiles(new File(BaseConfig.SYSTEM_ZIP));
		new OfflineInfoData(context).deleteoffinfoAll();
		new OfflinedownloadData(context).deletDownloadRes();
		OfflineDownloadService.access$100(outer).sendEmptyMessage(OfflineDownloadService.CLEARED);
	}
}
