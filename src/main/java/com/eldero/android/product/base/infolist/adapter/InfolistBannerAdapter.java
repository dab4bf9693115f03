/*
 * Supplies the pages of the banner ViewPager, one ImageView per entry. It loads each entry's image
 * through xUtils and wires a tap that opens the entry. notifyChanged swaps in a new list, and
 * because getItemPosition answers POSITION_NONE, the pager drops and rebuilds its pages. Pages are
 * added to the container in instantiateItem and removed in destroyItem.
 */
package com.eldero.android.product.base.infolist.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.base.ListIntentMethod;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class InfolistBannerAdapter extends PagerAdapter {
    private Activity activity;
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    private Boolean issaveflowopen;

    public InfolistBannerAdapter(Activity activity) {
        this.activity = activity;
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its ImageView, so identity is the test.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as removed on notifyDataSetChanged, so new data
        // is drawn even when the count stays the same.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is made for every page the pager asks for. It is cropped to fill, and
        // destroyItem removes it again.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        x.image().bind(imageView, list.get(position).getImageurl(), new BannerImageCallback(this, imageView));
        imageView.setOnClickListener(BannerAdapterClickListener.newInstance(this, list.get(position)));
        container.addView(imageView);
        return imageView;
    }

    public void notifyChanged(List<InfoListEntity.InfoEntity> banner) {
        // Keeps the caller's list without copying. The list must not be null, because getCount
        // reads its size.
        this.list = banner;
        notifyDataSetChanged();
    }

    void onBannerClick(InfoListEntity.InfoEntity entity, View view) {
        // Opens the tapped banner entry with the "list" tag.
        ListIntentMethod.intentActivity(activity, entity, "list");
    }
}
