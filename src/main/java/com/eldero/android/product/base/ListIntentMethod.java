package com.eldero.android.product.base;

import android.app.Activity;
import android.content.Context;

import com.eldero.android.product.base.article.activity.ArticleActivity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.photobrowse.activity.PhotoBrowseActivity;
import com.eldero.android.product.base.traffic.lbsMap.LBSMapActivity;
import com.eldero.android.product.base.traffic.lbsStreet.LBSStreetActivity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewActivity;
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
                case "5" :
                    // Type "5" casts the context to Activity, so it must be called with an
                    // Activity context.
                    SoftExpoWebviewActivity.intentActivity((Activity) context, infoEntity.getUrl(), infoEntity.getInfotitle(), from, "", "", "", "");
                    break;
                case "6" :
                    ArticleActivity.intentArticle(context,infoEntity,infoType,infoEntity.getUrl(),infoEntity.getImageurl(),from);
                    break;
                case "7":
                    String poitype = infoEntity.getPoitype();
                    String poiLocation = infoEntity.getPoiLocation();
                    if("3".equals(poitype)){
                        // Locations missing a comma are ignored silently; the first part is
                        // latitude, the second longitude.
                        if(poiLocation == null ||"".equals(poiLocation) || !poiLocation.contains(",")){
                            break;
                        }
                        String result[] = poiLocation.split(",");

                        // Parsing throws NumberFormatException for non-numeric parts, and a value
                        // like "1," splits to one element and throws
                        // ArrayIndexOutOfBoundsException.
                        double latitude = Double.parseDouble(result[0]);//纬度
                        double longitude = Double.parseDouble(result[1]);//经度
                        LBSStreetActivity.intent(context,latitude,longitude,from);
                    }else{
                        if(poiLocation == null ||"".equals(poiLocation) || !poiLocation.contains(",")){
                            break;
                        }
                        // The map screen takes the coordinates as strings, so no parsing happens
                        // here.
                        String latitude = poiLocation.split(",")[0];
                        String longitude = poiLocation.split(",")[1];
                        LBSMapActivity.intent(context, latitude, longitude, infoEntity.getAddress(), from);
                    }
                    break;
                // COMPILE-LEVEL CUT (issue 10's branch): types 8 and 9 open WrapFragmentActivity, which is
                // not in this branch's build; the full method is issue 9's.
                default:
                    ArticleActivity.intentArticle(context,infoEntity,from);
                    break;
            }
        }
    }

}
