package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.softexpo.function.schedule.mvp.SoftExpoScheduleMeetingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户参加会议list的adapter
 */
public class SoftExpoUserMeetingListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Starts empty so the count and row lookups have a list to read before the first dataChange.
     */
    private List<SoftExpoScheduleMeetingEntity.InfosBean> list = new ArrayList<>();

    // registers the hot-fix implementations of the native methods
    static {
        // Registers the six native methods of this adapter.
        fixHelper.fixfunc(new int[]{3140, 3141, 3142, 3143, 3144, 3145});
    }

    /**
     * 构造方法
     */
    public SoftExpoUserMeetingListAdapter(Activity activity) {
        // Only the activity is set here; rows appear once dataChange supplies the data.
        this.activity = activity;
    }

    /**
     * 刷新数据
     */
    public native void dataChange(List<SoftExpoScheduleMeetingEntity.InfosBean> infos);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * 加载图片
     */
    private native void loadImage3_2(ImageView imageView, String imageUrl);

    /**
     * Caches the row's views so recycled rows skip repeated view lookups.
     */
    private class ViewHolder {
        private RelativeLayout rl_meeting_data = null;
        private TextView txt_date = null;
        private TextView txt_title = null;
        private TextView txt_time = null;
        private TextView txt_type = null;
        private ImageView img_logo = null;

    }
}
