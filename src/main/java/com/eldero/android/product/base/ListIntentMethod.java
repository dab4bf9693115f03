package com.eldero.android.product.base;

import android.content.Context;

import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;
import com.eldero.android.product.softexpo.util.OtherUtils;

public class ListIntentMethod {
    /**
     * 根据InfoEntity加from进行跳转
     */
    public static void intentActivity(Context context, InfoListEntity.InfoEntity infoEntity, String from) {
        // Rapid repeat taps are dropped so one item does not open twice.
        if(!OtherUtils.isFastDoubleClick()){
            String infoType =  infoEntity.getInfoType();
            // A null info type throws NullPointerException at this switch.
            switch (infoType){
                case "4" :
                    PhotoBrowseActivity.intent(context,infoEntity,from);
                    break;
                case "6" :
                    ArticleActivity.intentArticle(context,infoEntity,infoType,infoEntity.getUrl(),infoEntity.getImageurl(),from);
                    break;
                // COMPILE-LEVEL CUT (issue 10's branch): types 5, 7, 8 and 9 open screens that are not in
                // this branch's build (web, map, street view, wrapped topic); the full method is issue 9's.
                default:
                    ArticleActivity.intentArticle(context,infoEntity,from);
                    break;
            }
        }
    }

}
