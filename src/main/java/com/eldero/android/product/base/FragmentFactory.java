/*
 * Chooses which list, column or web fragment shows a home channel or a column resource.
 * getFromIndexFrame reads a channel. A type of "0" gives a column fragment chosen by channeltype.
 * A type of "1" hands the channel's fields to getByResourceType. Any other type gives the mine
 * page. getfromClassify maps a column resource onto the same getByResourceType, so both entry
 * points share one set of rules. Where no rule matches inside those branches, the result is a
 * plain empty Fragment with no view.
 */
package com.eldero.android.product.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eldero.android.product.application.fragment.ProductMineFragment;
import com.eldero.android.product.base.column.fragment.ColumnLevelFragment;
import com.eldero.android.product.base.column.fragment.ColumnMultiFragment;
import com.eldero.android.product.base.column.fragment.ColumnScrollFragment;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.columnwithinfo.fragment.CardInfoListFragment;
import com.eldero.android.product.base.columnwithinfo.fragment.ColumnInfoListFragment;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.infolist.fragment.InfoListBannerFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListFragment;
import com.eldero.android.product.base.infolist.fragment.InfoListStaggeredFragment;
import com.eldero.android.product.base.jssdk.CordovaNoTitleFragment;
import com.eldero.android.product.base.light.fragment.LightListFragment;
import com.eldero.android.product.base.singleinfo.fragment.SingleInfoFragment;

public class FragmentFactory {

    /**
     * 从indexframe获取Fragment，若有栏目过多导致的滑动栏目，则显示栏目+fragment,若直接是单个栏目或直接是信息列表则直接显示列表
     */
    public static Fragment getFromIndexFrame(IndexFrameEntity.ChannelsBean frameChannelsBean) {
        // This empty Fragment is kept only when type is "0" and channeltype is neither "1" nor
        // "2".
        Fragment fragment = new Fragment();
        String type = frameChannelsBean.getType();
        // Search flag passed on to the list fragments. It stays 0 when issearch is null or empty;
        // otherwise issearch must be an integer string, or parseInt throws NumberFormatException.
        int search = 0;
        if(!(frameChannelsBean.getIssearch() == null) && !"".equals(frameChannelsBean.getIssearch())){
            search = Integer.parseInt(frameChannelsBean.getIssearch());
        }
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type){
            case "0":
                String channeltype = frameChannelsBean.getChanneltype();
                if("1".equals(channeltype)){
                    fragment = ColumnScrollFragment.newInstance(frameChannelsBean.getId());
                }else if("2".equals(channeltype)){
                    fragment = ColumnLevelFragment.newInstance(frameChannelsBean.getId());
                }
                break;
            case "1":
                // A channel has no separate resource name, so the channel name is used. A channel
                // named "服务" therefore becomes a light-app list.
                fragment = getByResourceType(frameChannelsBean.getId(),frameChannelsBean.getName(),frameChannelsBean.getColtype(),frameChannelsBean.getCommontype(),search,frameChannelsBean.getBannerid(),frameChannelsBean.getInventtype(),frameChannelsBean.getLightappurl());
                break;
            default:
                fragment = new ProductMineFragment();
                break;
        }
        return fragment;
    }

    /**
     * 处理type=1的情况，显示信息列表
     */
    public static Fragment getByResourceType(String id,String name,String coltype,String commontype,int search,String bannerid,String inventtype,String weburl) {
        // Stays a plain empty Fragment when coltype is not "1", "2" or "3", or when coltype is "1"
        // and inventtype is outside "1" to "3".
        Fragment fragment = new Fragment();
        // The name check runs before coltype, so a resource named "服务" is always a light-app list,
        // whatever its other fields.
        if("服务".equals(name)){
            fragment = LightListFragment.newInstance(id);
        }else{
            // coltype, and in their branches inventtype and commontype, must be non-null, since a
            // switch on a null String throws NullPointerException.
            switch (coltype) {
                case "1":
                    // inventtype "1", "2" and "3" map to 0, 1 and 2. Any other value keeps -1 and
                    // reaches the empty default below.
                    int invent = -1;
                    switch (inventtype) {
                        case "1":
                            invent = 0;
                            break;
                        case "2":
                            invent = 1;
                            break;
                        case "3":
                            invent = 2;
                            break;
                    }
                    switch (invent) {
                        case 0:
                            fragment = ColumnMultiFragment.newInstance(id);
                            break;
                        case 1:
                            fragment =  ColumnInfoListFragment.newInstance(id);
                            break;
                        case 2:
                            fragment =  CardInfoListFragment.newInstance(id);
                            break;
                        default:

                            break;
                    }
                    break;
                case "2":
                    // commontype "2", "3" and "4" become 0, 1 and 2. Any other value, for example
                    // "1", keeps -1 and gets the plain info list, which still receives the raw
                    // commontype.
                    int common = -1;
                    switch (commontype) {
                        case "2":
                            common = 0;
                            break;
                        case "3":
                            common = 1;
                            break;
                        case "4":
                            common = 2;
                            break;
                    }
                    switch (common) {
                        case 0:
                            //公告banner
                            fragment =InfoListBannerFragment.newInstance(id,bannerid,search);
                            break;
                        case 1:
                            //单信息
                            fragment =SingleInfoFragment.newInstance(id);
                            break;
                        case 2:
                            fragment =InfoListStaggeredFragment.newInstance(id,search);
                            break;
                        default:
                            //其他信息列表
                            fragment =InfoListFragment.newInstance(id,commontype,search);
                            break;
                    }
                    break;
                // Web resource: the URL goes to the fragment under the argument key "webviewurl".
                // The id, bannerid and search are not used in this branch.
                case "3":
                    fragment = new CordovaNoTitleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("webviewurl",weburl);
                    fragment.setArguments(bundle);
                    break;
                default:

                    break;
            }
        }

        return fragment;
    }


    public static Fragment getfromClassify(ColumnEntity.ResourceEntity entity) {
        String resourceId = entity.getResourceId();
        // A column resource supplies its own name and type fields, and its hudong URL serves as
        // the web URL for coltype "3". Its issearch is already an int, so no parsing is needed.
        Fragment fragment =  getByResourceType(resourceId,entity.getResourceName(),entity.getResourceType(),entity.getCommonType(),entity.getIssearch(),entity.getBannerid(),entity.getInventtype(),entity.getHudongUrl());
        return fragment;
    }
}
