/*
 * Fetches pages and single cards from the server with xUtils HTTP GET, parses them with
 * InfoListParserJson and reports the result to an InfoListConstract.RequestDataCallback. List type
 * 5 is answered from the local info table alone. Type 3 saves each fetched card to that table and
 * falls back to it when the request fails. Each model opens its DbManager once, when it is
 * constructed.
 */
package com.eldero.android.product.base.infolist.mvp;

import android.text.TextUtils;

import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity.InfoEntity;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 项目名称：资讯列表数据层
 */
public class InfoListModel {
    private DbManager mDbManager=x.getDb(MyApplication.daoConfig);
    public void requestInfoList(String urlAddress, String type, final String userid, String tagId, final String resourceid, int page, int pageSize,
            final InfoListConstract.RequestDataCallback callback){
        RequestParams params = new RequestParams(urlAddress);
        params.addParameter("clienttype", 2);
        params.addParameter("pagenum",page);
        params.addParameter("command",2);
        params.addParameter("listnum",pageSize);
        // type must be a number string, because parseInt throws on anything else before a request
        // is made. Type 5 reads the table with tagId as the resource id and calls back at once on
        // the caller's thread, with no network request.
        if (Integer.parseInt(type)==5) {
            List<InfoEntity> dbList = queryInfoList(type,tagId,page);
            if (dbList!=null&&dbList.size()>0)
                callback.requestSuccessed(dbList);
            else
                callback.requestFailed("failed");
            return;
        } else {
            // userid is sent only for type 3, and tagid only when it is not empty.
            if (Integer.parseInt(type)==3) {
                params.addParameter("userid", userid);
            }
            params.addParameter("resourceid", resourceid);
            if (!TextUtils.isEmpty(tagId)) params.addParameter("tagid", tagId);
        }
        final int listType = Integer.parseInt(type);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                List<InfoListEntity> entities = new InfoListParserJson().parserInfo(result);
                // parserInfo gives a one-element list or null, so the cards are the info list of
                // that element; null or empty counts as a failure.
                List<InfoEntity> cards = entities != null && entities.size() > 0 ? entities.get(0).getInfo() : null;
                if (cards!=null&&cards.size()>0) {
                    // The callback gets the cards before they are saved. For type 3 with a user,
                    // each card is tagged with this resourceid, the userid and infotype "3", so
                    // that queryInfoList("3", resourceid, page) finds it later. A save that throws
                    // is ignored and the loop goes on.
                    callback.requestSuccessed(cards);
                    if (listType == 3&&!TextUtils.isEmpty(userid)) {
                        for (InfoEntity card : cards) {
                            card.setResourceId(resourceid);
                            card.setUserid(userid);
                            card.setInfoType(listType+"");
                            card.setIsRead(true);
                            try {
                                mDbManager.save(card);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                else
                    callback.requestFailed("failed");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //先判断请求类型 若为收藏线程请求 返回本地数据
                if (listType==3) {
                    // Only type 3 falls back, to the first ten saved cards of the resource. An
                    // empty list still goes to requestSuccessed, while a database error (null)
                    // sends no callback at all.
                    List<InfoEntity> infolists = queryInfoList(listType+"",resourceid,1);
                    if (infolists!=null){
                        callback.requestSuccessed(infolists);
                    }
                } else {
                    callback.requestFailed("failed");
                }
            }

            // A cancelled request calls neither callback method.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * command 1 asks for one card by infoid; success needs parserInfodetail to find a first item.
     */
    public void requestInfoDetail(String urlAddress,String infoid, final InfoListConstract.RequestDataCallback callback){
        RequestParams params = new RequestParams(urlAddress);
        params.addParameter("clienttype",2);
        params.addParameter("infoid",infoid);
        params.addParameter("command",1);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                InfoEntity card= new InfoListParserJson().parserInfodetail(result);
                if (card!=null)
                    callback.requestDetailSuccess(card);
                else
                    callback.requestFailed("failed");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.requestFailed("failed");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * 批量查询收藏数据
     */
    public List<InfoEntity> queryInfoListbyids(String ids){
        List<InfoEntity> infolists=null;
        try {
            // ids goes into the IN clause as given, so it must already be the comma-separated list
            // the query needs. A database error returns null.
            infolists=mDbManager.selector(InfoEntity.class).where("infoid","in "," ("+ids+")").findAll();
        } catch (DbException e) {
        }
        return infolists;
    }
    /**
     * 本地数据库收藏列表数据
     */
    public List<InfoEntity> queryInfoList(String typeId,String resId, int i) {
        // typeId is matched against infotype. With 10 rows per page, i=1
        // gives offset 0 and i=3 gives offset 20; i must be at least 1. Returns null on a database
        // error.
        try {
            // orderBy with true sorts tid descending, so page 1 holds the ten highest tids.
            List<InfoEntity> infolists=mDbManager.selector(InfoEntity.class).where("resourceid","=",resId).and("infotype","=",typeId).limit(10).offset((i-1)*10).orderBy("tid",true).findAll();
            return infolists;
        } catch (DbException e) {
        }
        return null;
    }

}
