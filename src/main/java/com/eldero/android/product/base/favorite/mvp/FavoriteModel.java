package com.eldero.android.product.base.favorite.mvp;

import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores favorites as InfoEntity rows tagged with the logged-in user's id (column userid) and
 * topid 0; every query and delete filters on both, and an item is found by its infoid.
 */
public class FavoriteModel {

    private DbManager mDbManager;

    public FavoriteModel () {
       mDbManager = x.getDb(MyApplication.daoConfig);
    }

    /**
     * 获取收藏列表
     */
    public void getInfoList(final FavoriteConstract.GetDataCallback dataCallback) {
        // Logged-out users get no list, not the rows of a previous user.
        if (!UserInfoEntity.islogin) {
            dataCallback.onDataNotAvailable();
            return;
        }
        // 查找符合条件的记录, 并且排序
        try {
            // Newest first, since orderBy with true sorts time descending.
            List<InfoListEntity.InfoEntity> infoEntityList = mDbManager.selector(InfoListEntity.InfoEntity.class)
                    .where("userid", "=", UserUtil.getUserInfo().getUserId())
                    .and("topid", "=", 0).orderBy("time", true).findAll();
            // The list may be null or empty when nothing matches; the callback receives it as is.
            dataCallback.onDataLoaded(infoEntityList);
        } catch (DbException e) {
            dataCallback.onDataNotAvailable();
        }
    }

    /**
     * 判断是否收藏
     */
    public boolean isCollection(String id) {
        boolean result = false;
        // Logged out always reports false, so the presenter will try to insert rather than delete.
        if (UserInfoEntity.islogin) {
            ArrayList<InfoListEntity.InfoEntity> entityList = null;
            try {
                // Id alone is not enough: the same item can be saved under several users.
                entityList = (ArrayList<InfoListEntity.InfoEntity>) mDbManager.selector(InfoListEntity.InfoEntity.class).where("infoid", "=", id).and("userid", "=", UserUtil.getUserInfo().getUserId()).and("topid","=",0).findAll();
                if (entityList != null && entityList.size() > 0) {
                    result = true;
                }
            } catch (DbException e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 将数据插入数据库
     */
    public void insertCollection(InfoListEntity.InfoEntity infoEntity) {
        try {
            // The user id is stamped here so later lookups by the logged-in user find the row.
            infoEntity.setUserid(UserUtil.getUserInfo().getUserId());
            mDbManager.save(infoEntity);
        } catch (DbException e) {
        }
    }

    /**
     * 将数据从数据库中删除
     */
    public void deleteCollection(String id) {
        try {
            // topid is compared as the string "0" here but as the number 0 in the queries above.
            mDbManager.delete(InfoListEntity.InfoEntity.class, WhereBuilder.b("infoid", "=", id).and("topid", "=", "0").and("userid", "=", UserUtil.getUserInfo().getUserId()));
        } catch (DbException e) {
        }
    }
}
