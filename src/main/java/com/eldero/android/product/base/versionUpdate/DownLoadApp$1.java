/*
 * Timer task that DownLoadApp schedules every 500 ms to publish the download percentage.
 */
package com.eldero.android.product.base.versionUpdate;

import com.ali.fixHelper;

import java.util.TimerTask;

	//定时刷新下载进度
	class DownLoadApp$1 extends TimerTask {

		final DownLoadApp this$0;

		static {
			fixHelper.fixfunc(new int[]{8888, 1});
		}

		DownLoadApp$1(DownLoadApp apprelative) {
			this$0 = apprelative;
		}

		@Override
		public void run() {
			int fileSize = DownLoadApp.access$100(this$0);
			if (fileSize > 0) {
				// The long cast keeps curSize * 100 from overflowing int past about 21 MB; e.g.
				// 2,500,000 of 10,000,000 bytes gives 25.
				DownLoadApp.access$200(this$0, new Object[]{(int) ((long) DownLoadApp.access$000(this$0) * 100 / fileSize)});
			}
		}
	}
