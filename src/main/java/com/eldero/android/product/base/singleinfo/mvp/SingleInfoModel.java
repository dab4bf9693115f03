/*
 * Fetches a column's single page over HTTP and builds a complete, styled HTML document from it.
 * requestArticle starts the GET, and SingleInfoModel$1 parses the reply. It then calls getContent
 * through access$000, which puts the page name in the title and heading and wraps the decoded body
 * with styling from BaseConfig.
 */
package com.eldero.android.product.base.singleinfo.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.BaseRequestUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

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
    public void requestArticle(String resourceId, SingleInfoContract.RequestDataCallback callback) {
        // the column's page: the content of column resourceId, no item
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUrlContent("", resourceId));
        // The get returns at once; the result comes back later through SingleInfoModel$1.
        x.http().get(params, new SingleInfoModel$1(this, callback));
    }

    /**
     * 解析、处理json: the page of the column, its title and body (source, the URL-encoded html).
     */
    private String getContent(String source, ArticleEntity data) {
        // The body is decoded here, so the view gets HTML ready to load rather than the encoded
        // form.
        String body = ArticleEntity.decodeHtml(source);
        // A missing name becomes "" so the title and heading are empty instead of the text "null"
        // that concatenation would give.
        String name = data.getName() == null ? "" : data.getName();
        // With the name Notice, the page gets <title>Notice</title> and <h2>Notice</h2> above the
        // body, and img{max-width:100%} keeps wide images within the viewport width.
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + name + "</title><style>body{padding:0 " + BaseConfig.GOL_ARTICAL_PADDINGSIZE + ";font-size:"
                + BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE + ";line-height:" + BaseConfig.GOL_TEXT_LINEHEIGHT
                + ";color:#333}img{max-width:100%}</style></head><body><h2>" + name + "</h2>" + body + "</body></html>";
    }

    /**
     * 获取分享的内容
     */
    private native String getShareInfo(ArticleEntity data);

}
