package com.eldero.android.product.base.article.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.config.BaseRequestUrl;
import com.eldero.android.product.config.Constants;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Loads an article for one list entry and reports the result through a RequestDataCallback,
 * with the page (html) made of it.
 */
public class ArticleModel {

    private InfoListEntity.InfoEntity mInfoEntity=new InfoListEntity.InfoEntity();

    static {
        // Runs once when the class loads, so it happens before any method below is first called.
        fixHelper.fixfunc(new int[]{7818, 7819, 7820});
    }

    /**
     * Static accessor that lets nested classes, such as the request callback, reach the private
     * getContent.
     */
    static String access$000(ArticleModel model, String content, ArticleEntity articleEntity) {
        return model.getContent(content, articleEntity);
    }

    //获取文章接口
    public void requestArticle(final InfoListEntity.InfoEntity infoEntity,
                               final ArticleContract.RequestDataCallback callback) {
        mInfoEntity = infoEntity;
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUrlContent(infoEntity.getInfoId(),
                infoEntity.getResourceId()));
        x.http().get(params, new ArticleModel$1(this, callback));
    }

    private native String getShareInfo(ArticleEntity articleEntity);

    /**
     * The article's page: its title, the item's time and source, and the body (content, the
     * URL-encoded html of the article) in the font size chosen; a tap on a picture hands all the
     * article's pictures to the page's "imagelistener" (WebViewInterfaceMethods).
     */
    private String getContent(String content,ArticleEntity articleEntity) {
        String body = ArticleEntity.decodeHtml(content);
        String font = (String) SPUtils.get(Constants.FONT_SIZE, BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE);
        String name = articleEntity.getName() == null ? "" : articleEntity.getName();
        String time = mInfoEntity.getTime() == null ? "" : mInfoEntity.getTime();
        String source = mInfoEntity.getSource() == null ? "" : mInfoEntity.getSource();
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + name + "</title><style>body{padding:0 " + BaseConfig.GOL_ARTICAL_PADDINGSIZE + ";font-size:"
                + font + ";line-height:" + BaseConfig.GOL_TEXT_LINEHEIGHT + ";color:#333}"
                + "h1{font-size:" + BaseConfig.GOL_ARTICAL_TITLE_FONTSIZE + "}.time{font-size:" + BaseConfig.GOL_ARTICAL_DATE_FONTSIZE
                + ";color:#999}img{max-width:100%}</style><script>"
                + "window.onload=function(){var list=document.getElementsByTagName('img');var urls=[];"
                + "for(var i=0;i<list.length;i++){urls.push(list[i].src);list[i].onclick=function(){"
                + "window.imagelistener.getUrl(urls.join(','),this.src,document.title);};}};"
                + "</script></head><body><h1>" + name + "</h1><p class=\"time\">" + time + " " + source + "</p>"
                + body + "</body></html>";
    }
}
