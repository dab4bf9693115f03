/*
 * Receives the photo-set result for PhotoPresenter.requestArticle and passes it to the presenter's
 * view, if one is still attached: a failure message goes out as a toast, and a success as the
 * entity plus its picture addresses.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

import java.util.ArrayList;

class PhotoPresenter$1
        implements PhotoConstract.RequestDataCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7050, 7051});
    }

    PhotoPresenter$1(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void requestFailed(String message) {
        PhotoConstract.View view = (PhotoConstract.View) PhotoPresenter.access$000(this$0);
        if (view != null) {
            view.toastNoData(message);
        }
    }

    /**
     * The set, with its pictures' addresses in order.
     */
    @Override
    public void requestSuccessed(PhotoEntity photoEntity) {
        PhotoConstract.View view = (PhotoConstract.View) PhotoPresenter.access$100(this$0);
        if (view != null) {
            ArrayList<String> urls = new ArrayList<>();
            // PhotoModel$1 calls this only with a non-empty pics list, so at least one address
            // results, in the entity's order.
            for (PhotoEntity.PicsBean pic : photoEntity.getPics()) {
                urls.add(pic.getPicurl());
            }
            view.showPhoto(photoEntity, urls);
        }
    }
}
