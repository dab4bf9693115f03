/*
 * Handles the server's answer for one column's children. SoftExpoFristHomeModel.requestCates
 * starts it with the column code, the flag stored from the last answer, and the presenter's
 * callback. On a changed answer it tags each child with the column code, replaces the stored
 * children in the database, saves the new flag under FLAG_KEY plus the code, and hands the list to
 * requestColumnSuccessed. An unchanged flag ends without any callback, so the screen keeps the
 * stored children it already has.
 */
package com.eldero.android.product.softexpo.function.fristhome.mvp;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.column.mvp.ColumnResponseParser;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

class SoftExpoFristHomeModel$2 implements Callback.CommonCallback<String> {
    final SoftExpoFristHomeModel this$0;
    final String val$id;
    /**
     * The flag sent with the request; "" when none has been stored for this column.
     */
    final String val$oldflag;
    final SoftExpoFristHomeConstract.RequestCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{9294, 9295, 9296, 9297, 9298});
    }

    SoftExpoFristHomeModel$2(SoftExpoFristHomeModel this$0, String id, String oldFlag,
            SoftExpoFristHomeConstract.RequestCallback callback) {
        this.this$0 = this$0;
        val$id = id;
        val$oldflag = oldFlag;
        val$callback = callback;
    }

    /**
     * The children of column val$id: when the server's flag is the one stored, nothing changed;
     * else they replace the stored ones and go to the callback.
     */
    @Override
    public void onSuccess(String result) {
        // A null result means the answer could not be parsed, and the presenter shows the message
        // as a toast.
        ColumnEntity entity = new ColumnResponseParser().parse(result, val$oldflag);
        if (entity == null) {
            val$callback.failed("栏目请求失败");
            return;
        }
        // For example, stored "abc" and server "abc" end here with no callback. On a first load,
        // stored "" against a non-empty server flag goes on. A null server flag also goes on.
        if (val$oldflag.equals(entity.getFlag())) {
            return;
        }
        List<ColumnEntity.ResourceEntity> list = entity.getResource();
        if (list == null || list.isEmpty()) {
            val$callback.onDataNotAvailable();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // parid is what queryCenterCates filters on, so the children must carry the column
            // code to be found later.
            list.get(i).setParid(val$id);
        }
        try {
            // Old children are deleted before saving, so entries the server dropped do not stay.
            SoftExpoFristHomeModel.access$000(this$0).delete(ColumnEntity.ResourceEntity.class,
                    WhereBuilder.b("parid", "=", val$id));
            SoftExpoFristHomeModel.access$000(this$0).save(list);
            // A null flag is saved as "". The flag is saved only after the save succeeded, so
            // after a DbException the next request sends the old flag and fetches again.
            SPUtils.put(SoftExpoFristHomeModel.FLAG_KEY + val$id, entity.getFlag() == null ? "" : entity.getFlag());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The list reaches the callback even when storing it failed.
        val$callback.requestColumnSuccessed(list);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Any network error gives the same message, which the presenter shows as a toast.
        val$callback.failed("网络不给力");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
