/*
 * Relays the outcome of the download in PhotoModel.saveSharePic to a SavePicCallback: failed on
 * any error, and successed with the saved file's absolute path on success. Cancellation and finish
 * report nothing.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

import java.io.File;

import org.xutils.common.Callback;

class PhotoModel$2
        implements Callback.CommonCallback<File>
{
    final PhotoModel this$0;
    final PhotoConstract.SavePicCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{4730, 4731, 4732, 4733, 4734});
    }

    PhotoModel$2(PhotoModel photoModel, PhotoConstract.SavePicCallback callback) {
        this.this$0 = photoModel;
        val$callback = callback;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        val$callback.failed();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(File file) {
        // This path is what PhotoPresenter$3 shows the user.
        val$callback.successed(file.getAbsolutePath());
    }
}
