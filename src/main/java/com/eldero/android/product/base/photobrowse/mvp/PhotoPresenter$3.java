/*
 * Reports the outcome of PhotoPresenter.downPic as a toast on the view, if one is attached: a
 * fixed failure text, or a success text followed by the saved path.
 */
package com.eldero.android.product.base.photobrowse.mvp;

import com.ali.fixHelper;

class PhotoPresenter$3
        implements PhotoConstract.SavePicCallback
{
    final PhotoPresenter this$0;

    static {
        fixHelper.fixfunc(new int[]{7015, 7016});
    }

    PhotoPresenter$3(PhotoPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void failed() {
        PhotoConstract.View view = (PhotoConstract.View) PhotoPresenter.access$300(this$0);
        if (view != null) {
            view.toastDownMessage("图片保存失败");
        }
    }

    @Override
    public void successed(String path) {
        // path is the absolute path passed on by PhotoModel$2.
        PhotoConstract.View view = (PhotoConstract.View) PhotoPresenter.access$400(this$0);
        if (view != null) {
            view.toastDownMessage("图片已保存到" + path);
        }
    }
}
