/*
 * Turns the xUtils result of the photo-set request into RequestDataCallback calls: errors and sets
 * without pictures become requestFailed with a fixed message, and a set with at least one picture
 * becomes requestSuccessed.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

class PhotoModel$1
        implements Callback.CommonCallback<PhotoEntity>
{
    final PhotoModel this$0;
    final PhotoConstract.RequestDataCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{4690, 4691, 4692, 4693, 4694});
    }

    PhotoModel$1(PhotoModel photoModel, PhotoConstract.RequestDataCallback callback) {
        this.this$0 = photoModel;
        val$callback = callback;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Every error gives the same message and the throwable is dropped; cancellation reports
        // nothing, so a cancelled request leaves the caller waiting.
        val$callback.requestFailed("网络不给力");
    }

    @Override
    public void onFinished() {
    }

    /**
     * The photo set, as PhotoResponseParser reads it; one without pictures is "暂无图片".
     */
    @Override
    public void onSuccess(PhotoEntity photoEntity) {
        // Null entity, null list and empty list all fail, so requestSuccessed can rely on a
        // non-empty pics list.
        if (photoEntity != null && photoEntity.getPics() != null && !photoEntity.getPics().isEmpty()) {
            val$callback.requestSuccessed(photoEntity);
        } else {
            val$callback.requestFailed("暂无图片");
        }
    }
}
