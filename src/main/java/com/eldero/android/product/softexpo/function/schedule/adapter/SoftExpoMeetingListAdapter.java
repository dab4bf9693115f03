package com.eldero.android.product.softexpo.function.schedule.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 展会一级列表数据adapter
 */
public class SoftExpoMeetingListAdapter extends BaseAdapter {

    /**
     * Kept so the click listener can reach the hosting activity through the static accessor below.
     */
    private Activity activity;
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    private SoftExpoExhibitorModel exhibitorModel;
    private SoftExpoUserEntity.UserBean userBean;

    // registers the hot-fix implementations of the native methods
    static {
        // The numeric ids are passed as given; they must stay in step with the native methods
        // declared in this class, so adding or removing a native method here needs a matching
        // change.
        fixHelper.fixfunc(new int[]{445, 446, 447, 448, 449, 450, 451});
    }

    /**
     * Static bridge that exposes the private activity field to helper classes in this package.
     */
    static Activity access$500(SoftExpoMeetingListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * 构造方法
     */
    public SoftExpoMeetingListAdapter(Activity activity) {
        // The activity is stored as given; a null here only surfaces when something later reads
        // it.
        this.activity = activity;
        exhibitorModel = new SoftExpoExhibitorModel();
        SoftExpoUserModel userModel = new SoftExpoUserModel();
        // The user is read once at construction, so a login or logout afterwards is not seen by
        // this adapter until a new one is built.
        userBean = userModel.getSoftExpoUser();
    }

    /**
     * Bridge that lets the generated click listener call the private click handler with the entity
     * it captured.
     */
    static void access$lambda$0(SoftExpoMeetingListAdapter adapter, InfoListEntity.InfoEntity entity, View view) {
        adapter._lambda$getView$171(entity, view);
    }

    /**
     * 点击子选项
     */
    private native void _lambda$getView$171(InfoListEntity.InfoEntity entity, View view);

    /**
     * 加载图片
     */
    private native void loadImage2_1(ImageView imageView, String imageUrl);

    /**
     * 刷新数据
     */
    public native void dataChange(List<InfoListEntity.InfoEntity> infos);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Holds the row's views so a recycled convertView can be filled again without new lookups.
     */
    private class ViewHolder {
        private TextView txt_title = null;
        private TextView txt_time = null;
        private TextView txt_sc = null;
        private ImageView img_logo = null;

    }
}
