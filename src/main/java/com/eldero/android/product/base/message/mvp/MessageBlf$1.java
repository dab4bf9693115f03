/*
 * Handles the reply to one message-list HTTP request. A parsed, non-empty page goes to the waiting
 * callback, while a network error or an empty page goes to its failure method. Page 1 is also
 * written into the local database, so MessageBlf.getInfoList can show it later. The constructor
 * captures three things: the owning MessageBlf (for its DbManager, reached through access$000),
 * the page number and the callback. onCancelled and onFinished do nothing.
 */
package com.eldero.android.product.base.message.mvp;

import com.ali.fixHelper;

import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.db.sqlite.WhereBuilder;

import java.util.List;

class MessageBlf$1 implements Callback.CommonCallback<String> {

    final MessageBlf this$0;
    final int val$type;
    final MessageConstract.RequestDataCallback val$callback;

    static {
        fixHelper.fixfunc(new int[]{7963, 7964, 7965, 7966, 7967});
    }

    MessageBlf$1(MessageBlf blf, int type, MessageConstract.RequestDataCallback requestDataCallback) {
        this.this$0 = blf;
        this.val$type = type;
        this.val$callback = requestDataCallback;
    }

    @Override
    public void onCancelled(Callback.CancelledException throwable) {
    }

    @Override
    public void onError(Throwable throwable, boolean error) {
        // A transport error reports one fixed text; the Throwable itself is dropped.
        val$callback.requestFailed("网络不给力");
    }

    @Override
    public void onFinished() {
    }

    /**
     * A page of messages (val$type is its number); the first one is also kept on the phone, in
     * place of the one kept before. An empty page is a failure.
     */
    @Override
    public void onSuccess(String result) {
        List<InfoListEntity> entities = new MessageParserJson().parserInfo(result);
        // Only the first parsed entity's info list is used. A null or empty parse result leaves
        // infos null, which the next check turns into a failure.
        List<InfoListEntity.InfoEntity> infos = entities != null && entities.size() > 0 ? entities.get(0).getInfo() : null;
        if (infos == null || infos.isEmpty()) {
            val$callback.requestFailed("暂无数据");
            return;
        }
        // The callback is told before the database write, so it gets the list even if saving
        // fails. A DbException in the delete or in any save is swallowed, which can leave only
        // part of the page stored.
        val$callback.requestSuccessed(infos);
        if (val$type == 1) {
            try {
                // Rows carrying MARK are deleted first, so the stored copy holds only this page
                // rather than pages piling up over time.
                MessageBlf.access$000(this$0).delete(InfoListEntity.InfoEntity.class, WhereBuilder.b("mark", "=", MessageBlf.MARK));
                for (InfoListEntity.InfoEntity info : infos) {
                    info.setMark(MessageBlf.MARK);
                    MessageBlf.access$000(this$0).save(info);
                }
            } catch (DbException e) {
            }
        }
    }
}
