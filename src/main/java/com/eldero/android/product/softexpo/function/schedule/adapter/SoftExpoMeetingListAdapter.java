/*
 * Backs a list of meeting entries. Each row shows a title, a time, a logo and a collect button.
 * The constructor reads the logged-in user once. A click on a row's button goes through
 * SoftExpoMeetingListAdapter$$Lambda$1 and access$lambda$0 to the click handler. That handler asks
 * the exhibitor model to collect or un-collect the meeting and passes a
 * SoftExpoMeetingListAdapter$1 to receive the answer. The callback uses access$500 for its toasts
 * and notifyDataSetChanged to redraw. dataChange replaces the whole list.
 */
package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 展会一级列表数据adapter
 */
public class SoftExpoMeetingListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and as the context for toasts.
     */
    private Activity activity;
    /**
     * Empty until dataChange runs, so getCount returns 0 at first. getCount and getView read it
     * directly, so it must never be null.
     */
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    private SoftExpoExhibitorModel exhibitorModel;
    /**
     * Set only in the constructor, and null when no user is stored. With null, every button click
     * only shows the login toast, and a later login is not seen by this adapter.
     */
    private SoftExpoUserEntity.UserBean userBean;

    // registers the hot-fix implementations of the native methods
    static {
        fixHelper.fixfunc(new int[]{445, 446, 447, 448, 449, 450, 451});
    }

    /**
     * Gives SoftExpoMeetingListAdapter$1 the private activity for its toasts.
     */
    static Activity access$500(SoftExpoMeetingListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * 构造方法
     */
    public SoftExpoMeetingListAdapter(Activity activity) {
        this.activity = activity;
        exhibitorModel = new SoftExpoExhibitorModel();
        SoftExpoUserModel userModel = new SoftExpoUserModel();
        userBean = userModel.getSoftExpoUser();
    }

    /**
     * Forwards from the row listener to the private click handler.
     */
    static void access$lambda$0(SoftExpoMeetingListAdapter adapter, InfoListEntity.InfoEntity entity, View view) {
        adapter._lambda$getView$171(entity, view);
    }

    /**
     * 点击子选项
     */
    private void _lambda$getView$171(InfoListEntity.InfoEntity entity, View view) {
        // collect the meeting (type "hy") or, when collected, remove it; the answer comes to
        // SoftExpoMeetingListAdapter$1
        if (userBean == null) {
            // No request is made here, and the entry keeps its flag.
            ToastUtils.showCenterToast(activity, "您还没有登录，请先登录");
            return;
        }
        // The current flag picks the request. A collected entry gets doQxScZsOrMeeting. Otherwise
        // doScZsOrMeeting is called, which also sends the title and an empty string. Both requests
        // send the type "hy", the id and the user's code.
        if (entity.isCollection()) {
            exhibitorModel.doQxScZsOrMeeting("hy", entity.getInfoId(), userBean.getCode(),
                    new SoftExpoMeetingListAdapter$1(this, entity));
        } else {
            exhibitorModel.doScZsOrMeeting("hy", entity.getInfoId(), entity.getInfotitle(), userBean.getCode(), "",
                    new SoftExpoMeetingListAdapter$1(this, entity));
        }
    }

    /**
     * 加载图片
     */
    private void loadImage2_1(ImageView imageView, String imageUrl) {
        // The schedule logo shows both while loading and on failure. CENTER_CROP fills the view.
        ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.drawable.softexpo_schedule_logo).setFailureDrawableId(R.drawable.softexpo_schedule_logo)
                .build();
        // bind puts the picture into the view itself. The SoftExpoMeetingListAdapter$2 callback
        // only hears the outcome.
        x.image().bind(imageView, imageUrl, options, new SoftExpoMeetingListAdapter$2(this));
    }

    /**
     * 刷新数据
     */
    public void dataChange(List<InfoListEntity.InfoEntity> infos) {
        // The caller's list object is kept, not copied, so later changes the caller makes to it
        // show on the next redraw. Passing null makes getCount throw.
        list = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id names a slot, not a meeting, and it changes
        // when the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its views looked up once and stored in its tag. A recycled row reads them
        // back from the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_softexpo_meeting, parent, false);
            holder = new ViewHolder();
            holder.txt_title = convertView.findViewById(R.id.txt_title);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_sc = convertView.findViewById(R.id.txt_sc);
            holder.img_logo = convertView.findViewById(R.id.img_logo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InfoListEntity.InfoEntity entity = list.get(position);
        holder.txt_title.setText(entity.getInfotitle());
        holder.txt_time.setText(entity.getTime());
        // The text follows the flag, which SoftExpoMeetingListAdapter$1 flips on success.
        holder.txt_sc.setText(entity.isCollection() ? "已收藏" : "收藏");
        // A fresh listener on every bind ties the button to this position's entry. It replaces the
        // listener left by the item the recycled row showed before.
        holder.txt_sc.setOnClickListener(SoftExpoMeetingListAdapter$$Lambda$1.lambdaFactory$(this, entity));
        loadImage2_1(holder.img_logo, entity.getImageurl());
        return convertView;
    }

    private class ViewHolder {
        private TextView txt_title = null;
        private TextView txt_time = null;
        private TextView txt_sc = null;
        private ImageView img_logo = null;

    }
}
