/*
 * Carries the splash answer that xUtils parses with SplashResponseParser; it has getters only, so
 * its three fields are set by that parsing and stay null where nothing is set.
 */
package com.eldero.android.product.base.splash;

import org.xutils.http.annotation.HttpResponse;

/**
 * 启动页信息：图片地址、标题和点击图片打开的链接
 */
@HttpResponse(parser = SplashResponseParser.class)
public class SplashEntity {

    private String imgurl;
    private String title;
    private String linkurl;

    public String getImgurl() {
        return imgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
