/*
 * Receives the answer to a collect or un-collect request that SoftExpoMeetingListAdapter's click
 * handler made for one meeting entry. Only successed and failed act. Success flips the entry's
 * collection flag, redraws every row and shows a centred toast chosen by the new flag. Failure
 * shows the message it is given. The search, hot and zsIds callbacks of the same interface do
 * nothing here.
 */
package com.eldero.android.product.softexpo.function.schedule.adapter;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;

import java.util.List;

// anonymous class implementing SoftExpoExhibitorConstract$RequestCallback
class SoftExpoMeetingListAdapter$1 implements SoftExpoExhibitorConstract.RequestCallback {
    final /* synthetic */ SoftExpoMeetingListAdapter this$0;
    /**
     * This is the entry the request named. Success flips its flag, so each request needs its own
     * instance bound to its own entry.
     */
    final /* synthetic */ InfoListEntity.InfoEntity val$cap$0;

    // registers the hot-fix implementations of the native callbacks
    static {
        fixHelper.fixfunc(new int[]{8517, 8518, 8519, 8520, 8521, 8522});
    }

    SoftExpoMeetingListAdapter$1(SoftExpoMeetingListAdapter softExpoMeetingListAdapter, InfoListEntity.InfoEntity entity) {
        this.this$0 = softExpoMeetingListAdapter;
        this.val$cap$0 = entity;
    }

    @Override
    public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> data) {
    }

    @Override
    public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
    }

    @Override
    public void zsIdsSuccessed(String zsids) {
    }

    /**
     * The collection changed: the row shows the entry's new state.
     */
    @Override
    public void successed() {
        // The flag is flipped locally, not read back. For example, a collected entry (true) whose
        // removal succeeds becomes false, so its button reads 收藏 and the toast says 已取消收藏.
        val$cap$0.setCollection(!val$cap$0.isCollection());
        // Redrawing makes getView set the button text from the flipped flag.
        this$0.notifyDataSetChanged();
        ToastUtils.showCenterToast(SoftExpoMeetingListAdapter.access$500(this$0),
                val$cap$0.isCollection() ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void failed(String msg) {
        // On failure the flag and the rows are left as they were.
        ToastUtils.showCenterToast(SoftExpoMeetingListAdapter.access$500(this$0), msg);
    }
}
