/*
 * Wraps the user's subscribed resources as xUtils parses them with MyListResponseParser, reusing
 * SubscribeEntity.ResourceBean so these rows share one type with the other resource lists.
 */
package com.eldero.android.product.base.subscribe.mvp;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

/**
 * The resources the user has subscribed to, as the server keeps them.
 */
@HttpResponse(parser = MyListResponseParser.class)
public class SubscribeMyEntity {

    private List<SubscribeEntity.ResourceBean> resource;

    public List<SubscribeEntity.ResourceBean> getResource() {
        return resource;
    }
}
