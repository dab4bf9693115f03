/*
 * Replaces the saved list of the user's resources with the server's answer while keeping each
 * resource's earlier pin value. It reads the current rows, maps resourceid to topid, clears the
 * table, saves each new bean with its old topid or 0, and then reports the list read back from the
 * database.
 */
package com.eldero.android.product.base.subscribe.mvp;

import com.ali.fixHelper;

import org.xutils.common.Callback;
import java.util.HashMap;
import java.util.Map;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

class SubscribeMyEntityCallback implements Callback.CommonCallback<SubscribeMyEntity> {
    final SubscribeModel model;
    final SubscribeConstract.RequestDataCallback callback;

    static {
        fixHelper.fixfunc(new int[]{7079, 7080, 7081, 7082, 7083});
    }

    SubscribeMyEntityCallback(SubscribeModel subscribeModel, SubscribeConstract.RequestDataCallback requestDataCallback) {
        model = subscribeModel;
        callback = requestDataCallback;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        callback.requestFailed(ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * The typed result, which xUtils parses with the entity's parser.
     */
    @Override
    public void onSuccess(SubscribeMyEntity subscribeMyEntity) {
        // the server's list replaces the saved one; the pinned order is the phone's own and stays
        DbManager db = SubscribeModel.dbManagerOf(model);
        // Built before the delete, because the old pin values are gone once the table is cleared.
        Map<String, Integer> tops = new HashMap<>();
        for (Object saved : SubscribeModel.myListOf(model)) {
            SubscribeEntity.ResourceBean bean = (SubscribeEntity.ResourceBean) saved;
            tops.put(bean.getResourceid(), bean.getTopid());
        }
        try {
            // The delete and the saves run as separate calls: if a save fails, the table keeps
            // only the rows saved so far and the caller gets requestFailed.
            db.delete(SubscribeEntity.ResourceBean.class);
            if (subscribeMyEntity.getResource() != null) {
                for (SubscribeEntity.ResourceBean bean : subscribeMyEntity.getResource()) {
                    Integer top = tops.get(bean.getResourceid());
                    // For example, with saved rows A at topid 3 and B at 0 and an answer of B and
                    // C, B keeps 0, C gets 0 and A is gone.
                    bean.setTopid(top == null ? 0 : top);
                    db.save(bean);
                }
            }
        } catch (DbException e) {
            callback.requestFailed(e.getMessage());
            return;
        }
        // Read back from the database so the caller gets the pinned order, largest topid first,
        // rather than the server's order.
        callback.requestListSuccessed(SubscribeModel.myListOf(model));
    }
}
