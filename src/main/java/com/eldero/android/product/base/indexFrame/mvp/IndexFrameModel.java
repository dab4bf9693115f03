/*
 * Provides the channel list from two sources: the local "channels" table, and a network request
 * whose result replaces that table. getChannelsList reports cached rows or their absence.
 * requestChannels fetches fresh data; on success it deletes every stored channel, saves the new
 * list, notifies the caller and records the time. The last request is kept so cancelRequest can
 * stop it.
 */
package com.eldero.android.product.base.indexFrame.mvp;

import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.config.BaseRequestUrl;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

public class IndexFrameModel {

    private Callback.Cancelable mCancelable;

    private DbManager db;

    public IndexFrameModel() {
        db = x.getDb(MyApplication.daoConfig);
    }

    /**
     * 从数据库中查询栏目列表
     */
    public void getChannelsList(final IndexFrameContract.GetDataCallback callback) {
        try {
            // Reads every stored channel row with a non-null id, in the order the database returns
            // them.
            List<IndexFrameEntity.ChannelsBean> channelsBeans = db.selector(IndexFrameEntity.ChannelsBean.class)
                    .where("id", "IS NOT", null).findAll();
            // A null or empty result is reported the same way as a database error, so callers see
            // a single "no data" case.
            if (channelsBeans == null || channelsBeans.size() == 0) {
                callback.onDataNotAvailable();
            } else {
                callback.onDataLoaded(channelsBeans);
            }
        } catch (DbException e) {
            callback.onDataNotAvailable();
        }
    }

    /**
     * 获取新的栏目列表，执行插入更新操作
     */
    public void requestChannels(final IndexFrameContract.RequestDataCallback callback) {
      xRequestOnThread(BaseRequestUrl.getInstance().getChannleUrl(), callback);
    }

    /**
     * 请求数据
     */
    public void xRequestOnThread(String requestUrl, final IndexFrameContract.RequestDataCallback callback) {
        RequestParams params = new RequestParams(requestUrl);
        mCancelable = x.http().get(params, new Callback.CommonCallback<IndexFrameEntity>() {
            @Override
            public void onSuccess(IndexFrameEntity result) {
                /* 返回数据不为空才写入到数据库中更新 */
                IndexFrameEntity entity = result;
                // A null parsed result triggers neither callback method, so the caller is never
                // told about it.
                if (entity != null){
                    List<IndexFrameEntity.ChannelsBean> channels = entity.getChannels();
                    try {
                        // The delete runs before the save so the table holds only the latest list.
                        // If either step throws, the exception is only printed and neither
                        // callback method runs.
                        db.delete(IndexFrameEntity.ChannelsBean.class);
                        db.save(channels);
                        callback.requestNewData(channels);
                        // The timestamp is stored only after the save and the callback have both
                        // succeeded.
                        SPUtils.put("lastcolumnid",System.currentTimeMillis());
                    } catch (DbException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any network or parsing error is reported with the same fixed message.
                callback.requestFailed("栏目请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

  public void cancelRequest() {
    // Only a request that exists and is not yet cancelled gets cancelled, so repeated calls do
    // nothing.
    if (mCancelable != null && !mCancelable.isCancelled()) {
      mCancelable.cancel();
    }
  }
}
