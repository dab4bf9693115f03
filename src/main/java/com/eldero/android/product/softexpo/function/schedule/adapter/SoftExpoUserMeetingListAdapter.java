/*
 * Lists the meetings a user takes part in. Each row gets a date, a title, a time, a type and a
 * logo. The list is held by reference: it is set by the two-argument constructor or replaced by
 * updataData, and getView binds by position. Each logo is loaded with x.image().loadDrawable. A
 * SoftExpoUserMeetingListAdapter$1 is stored as the image view's tag, so only the newest request
 * for a recycled row sets its picture.
 */
package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 用户参加会议list的adapter
 */
public class SoftExpoUserMeetingListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Empty by default, so the one-argument constructor gives zero rows until data arrives.
     * getCount reads its size, so it must never be null.
     */
    private List<SoftExpoScheduleMeetingEntity.InfosBean> list = new ArrayList<>();

    // registers the hot-fix implementations of the native methods
    static {
        fixHelper.fixfunc(new int[]{3140, 3141, 3142, 3143, 3144, 3145});
    }

    /**
     * 构造方法
     */
    public SoftExpoUserMeetingListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 构造方法：会议表（同一个表，不复制）
     */
    public SoftExpoUserMeetingListAdapter(Activity activity, List<SoftExpoScheduleMeetingEntity.InfosBean> list) {
        this.activity = activity;
        // A null list here makes getCount throw on the first layout.
        this.list = list;
    }

    /**
     * 换成新的会议表并刷新
     */
    public void updataData(List<SoftExpoScheduleMeetingEntity.InfosBean> infos) {
        // The new list replaces the old one as a whole, and all rows are redrawn.
        list = infos;
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public native void dataChange(List<SoftExpoScheduleMeetingEntity.InfosBean> infos);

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
        // The position is used as the id, so an id is tied to a slot, not to a meeting.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its views looked up once and stored in its tag. A recycled row reads them
        // back.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_softexpo_user_meeting, parent, false);
            holder = new ViewHolder();
            holder.rl_meeting_data = convertView.findViewById(R.id.rl_meeting_data);
            holder.txt_date = convertView.findViewById(R.id.txt_date);
            holder.txt_title = convertView.findViewById(R.id.txt_title);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_type = convertView.findViewById(R.id.txt_type);
            holder.img_logo = convertView.findViewById(R.id.img_logo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SoftExpoScheduleMeetingEntity.InfosBean bean = list.get(position);
        holder.txt_date.setText(bean.getDate());
        holder.txt_title.setText(bean.getTitle());
        holder.txt_time.setText(bean.getTime());
        holder.txt_type.setText(bean.getType());
        // This runs on every bind, so a recycled row starts a new load for its current item.
        loadImage3_2(holder.img_logo, bean.getLogo());
        return convertView;
    }

    /**
     * 加载图片
     */
    private void loadImage3_2(ImageView imageView, String imageUrl) {
        // The placeholder is set first, so a recycled row never keeps the previous item's logo
        // while loading. On error it stays.
        imageView.setImageResource(R.drawable.softexpo_schedule_logo);
        // No loading or failure drawable is set, because the placeholder is set by hand above.
        ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();
        // Example: a row binds item 3, then item 7 before item 3's logo arrives. The tag then
        // holds item 7's callback, so item 3's answer fails the identity check and is dropped.
        SoftExpoUserMeetingListAdapter$1 callback = new SoftExpoUserMeetingListAdapter$1(this, imageView);
        // the row's newest request: a later answer for the item the row showed before is dropped
        imageView.setTag(callback);
        // loadDrawable only hands back the drawable. The callback must put it into the view, after
        // checking the tag.
        x.image().loadDrawable(imageUrl, options, callback);
    }

    private class ViewHolder {
        private RelativeLayout rl_meeting_data = null;
        private TextView txt_date = null;
        private TextView txt_title = null;
        private TextView txt_time = null;
        private TextView txt_type = null;
        private ImageView img_logo = null;

    }
}
