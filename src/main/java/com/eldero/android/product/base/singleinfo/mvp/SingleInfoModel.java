package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;

/**
 * 单页面model层，处理获取单页面详情数据
 */
class SingleInfoModel {

    static {
        fixHelper.fixfunc(new int[]{6185, 6186, 6187});
    }

    // Accessor used by the patched method bodies
    static String access$000(SingleInfoModel model, String source, ArticleEntity data) {
        return model.getContent(source, data);
    }

    /**
     * 请求数据生成详情html
     */
    public native void requestArticle(String resourceId, SingleInfoContract.RequestDataCallback callback);

    /**
     * 解析、处理json
     */
    private native String getContent(String source, ArticleEntity data);

    /**
     * 获取分享的内容
     */
    private native String getShareInfo(ArticleEntity data);

}
