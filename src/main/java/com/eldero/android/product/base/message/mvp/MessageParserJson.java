package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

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
    public native List<InfoListEntity> parserInfo(String jsonStr) ;
}
