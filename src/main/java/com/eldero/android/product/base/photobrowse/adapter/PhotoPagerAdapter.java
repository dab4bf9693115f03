/*
 * Feeds a ViewPager one zoomable PhotoView page for each picture address in picList. setPicList
 * swaps the list and tells the pager; instantiateItem builds, fills and attaches a page, and
 * destroyItem detaches it. Local paths are decoded directly and other addresses go through xUtils.
 * The tap listener is read only while a page is built, so set it before pages exist.
 */
package com.eldero.android.product.base.photobrowse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import uk.co.senab.photoview.PhotoView;
import org.xutils.x;

public class PhotoPagerAdapter extends PagerAdapter {


    private ArrayList<String> picList = new ArrayList<>();

    private PhotoViewAttacher.OnPhotoTapListener mTapListener;

    static {
        fixHelper.fixfunc(new int[]{7233, 7234, 7235, 7236, 7237, 7238, 7239});
    }

    public void setOnTapListener(PhotoViewAttacher.OnPhotoTapListener tapListener) {
        mTapListener = tapListener;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to it change getCount;
     * notifyDataSetChanged makes the pager re-read the count.
     */
    public void setPicList(ArrayList<String> newList){

        picList = newList;
        notifyDataSetChanged();

    }

    public ArrayList<String> getPicList(){

        return picList;

    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public View instantiateItem_2(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        loadNetImage(picList.get(position), photoView);
        if (mTapListener != null) {
            photoView.setOnPhotoTapListener(mTapListener);
        }
        // The pager keeps only the returned object, so the view must be added here, and
        // destroyItem removes that same view.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem_2(container, position);
    }

    private void loadNetImage(String picUrl, ImageView imgview) {
        // a picture saved on the phone, or one on the web
        if (picUrl.startsWith("file://") || picUrl.startsWith("/")) {
            imgview.setImageBitmap(BitmapFactory.decodeFile(Uri.parse(picUrl).getPath()));
        } else {
            // Any other address, such as http, is loaded by xUtils into the view asynchronously.
            x.image().bind(imgview, picUrl);
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
