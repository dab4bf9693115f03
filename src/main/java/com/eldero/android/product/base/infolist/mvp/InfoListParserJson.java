/*
 * Turns server JSON into InfoListEntity with fastjson. parserInfo wraps the whole response in a
 * one-element list, and parserInfodetail returns only the first item of its info list; both return
 * null when parsing yields nothing.
 */
package com.eldero.android.product.base.infolist.mvp;

import com.alibaba.fastjson.JSONObject;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 项目名称：资讯列表JSON解析
 */
public class InfoListParserJson {

    public List<InfoListEntity> parserInfo(String results) {
        InfoListEntity entity = JSONObject.parseObject(results, InfoListEntity.class);
        return entity != null ? Arrays.asList(entity) : null;
    }

    public InfoEntity parserInfodetail(String results) {
        InfoListEntity entity = JSONObject.parseObject(results, InfoListEntity.class);
        return entity!=null&&entity.getInfo() != null&&entity.getInfo().size()>0 ? entity.getInfo().get(0) : null;
    }
}
