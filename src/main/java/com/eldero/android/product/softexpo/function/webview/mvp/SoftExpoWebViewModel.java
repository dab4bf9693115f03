/*
 * Sends the screen's requests as xUtils GET calls to addresses built by BaseRequestUrl. Each
 * request is answered asynchronously through its own callback object, which passes the outcome to
 * the caller's RequestCallback. The article reply is parsed into an ArticleEntity. The share and
 * collection replies go through answerFlag, which turns a {flag, message} reply into successed or
 * failed.
 */
package com.eldero.android.product.softexpo.function.webview.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.config.BaseRequestUrl;
import com.eldero.android.product.base.article.mvp.ArticleEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SoftExpoWebViewModel {

    // binds the bodies of the native methods below
    static {
        fixHelper.fixfunc(new int[]{8968, 8969, 8970, 8971, 8972});
    }

    // accessor called by the native bodies of the request callbacks
    static String access$000(SoftExpoWebViewModel model, String content, ArticleEntity articleEntity) {
        return model.getContent(content, articleEntity);
    }

    public void requestArticle(InfoListEntity.InfoEntity infoEntity,
            SoftExpoWebViewConstract.RequestCallback requestCallback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getUrlContent(infoEntity.getInfoId(),
                infoEntity.getResourceId()));
        // The call returns at once. The result arrives later through SoftExpoWebViewModel$1, which
        // reports a network error as failed("网络不给力").
        x.http().get(params, new SoftExpoWebViewModel$1(this, requestCallback));
    }

    /**
     * 分享统计：conferenceid, userid, infoid, lx (zs / hy)
     */
    public void share_tj(String conferenceid, String userid, String infoid, String lx,
            SoftExpoWebViewConstract.RequestCallback requestCallback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getSHARE_TJUrl(conferenceid, userid, infoid, lx));
        x.http().get(params, new SoftExpoWebViewModel$2(this, requestCallback));
    }

    /**
     * 收藏：userid, conferenceid, infoid, type (zs / hy), cateid
     */
    public void info_sc(String userid, String conferenceid, String infoid, String type, String cateid,
            SoftExpoWebViewConstract.RequestCallback requestCallback) {
        RequestParams params = new RequestParams(BaseRequestUrl.getInstance().getZS_HY_SCUrl(userid, conferenceid, infoid, type, cateid));
        x.http().get(params, new SoftExpoWebViewModel$3(this, requestCallback));
    }

    /**
     * A {flag, message} reply (share_tj, info_sc): flag "1" is done; else the server's reason, or
     * 网络不给力 when it gives none.
     */
    static void answerFlag(String str, SoftExpoWebViewConstract.RequestCallback callback) {
        // The body is filtered before parsing. Gson gives null for an empty body, and the null
        // checks below send that case to failed with 网络不给力.
        JsonObject reply = new Gson().fromJson(SoftExpoUtil.filterData(str), JsonObject.class);
        // Example: {"flag":"1"} gives successed(). {"flag":"0","message":"m"} gives failed("m").
        // {"flag":"0"} gives failed("网络不给力").
        if (reply != null && reply.has("flag") && "1".equals(reply.get("flag").getAsString())) {
            callback.successed();
        } else {
            callback.failed(reply != null && reply.has("message") ? reply.get("message").getAsString() : "网络不给力");
        }
    }

    private native String getContent(String str, ArticleEntity articleEntity);

    private native String getShareInfo(ArticleEntity articleEntity);
}
