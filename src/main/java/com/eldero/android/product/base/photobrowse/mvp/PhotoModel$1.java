package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;

/**
 * xUtils callback for requestPic that passes the result on to val$callback.
 */
class PhotoModel$1
        implements Callback.CommonCallback
{
    final PhotoModel this$0;
    final PhotoConstract.RequestDataCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{4690, 4691, 4692, 4693, 4694});
    }

    /**
     * Both fields are final and set only here, so one instance always reports to the same
     * callback.
     */
    PhotoModel$1(PhotoModel photoModel, PhotoConstract.RequestDataCallback callback) {
        this.this$0 = photoModel;
        val$callback = callback;
    }

    @Override
    native public void onCancelled(Callback.CancelledException cancelledException);

    @Override
    native public void onError(Throwable throwable, boolean isOnCallback);

    @Override
    native public void onFinished();

    /**
     * This overload is not part of CommonCallback; xUtils only calls onSuccess(Object).
     */
    native public void onSuccess(PhotoEntity photoEntity);

    @Override
    public native void onSuccess(Object result);
}
