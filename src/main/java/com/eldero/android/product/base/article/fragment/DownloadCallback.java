/*
 * Receives the outcome of ArticleFragment.download from xUtils and reports it to the user with a
 * toast. Success names the saved file and an error shows a failure message, while a cancel or the
 * finish step shows nothing.
 */
package com.eldero.android.product.base.article.fragment;

import com.ali.fixHelper;

import com.eldero.android.platform.utils.ToastUtils;

import java.io.File;

import org.xutils.common.Callback;

class DownloadCallback implements Callback.CommonCallback<File> {
    static {
        fixHelper.fixfunc(new int[]{1417, 1418, 1419, 1420, 1421});
    }

    final ArticleFragment fragment;

    DownloadCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(File result) {
        // Shows the full path where the file was saved, which comes from the save path set in
        // download.
        ToastUtils.showToast(fragment.getActivity(), "文件已下载到" + result.getAbsolutePath());
    }

    @Override
    public void onError(Throwable ex, final boolean isOnCallback) {
        ToastUtils.showToast(fragment.getActivity(), "文件下载失败");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
