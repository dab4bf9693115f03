package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.Arrays;

import java.util.List;

/**
 * Turns a JSON string into info list entities.
 */
public class MessageParserJson {

    static {
        // Binds the native parserInfo body before first use.
        fixHelper.fixfunc(new int[]{12741, 1});
    }

    /**
     * 解析信息列表
     */
    public List<InfoListEntity> parserInfo(String jsonStr) {
        // {flag, message, info:[...]}, as one entity in a list; nothing parsed gives null
        InfoListEntity entity = JSONObject.parseObject(jsonStr, InfoListEntity.class);
        return entity != null ? Arrays.asList(entity) : null;
    }
}
