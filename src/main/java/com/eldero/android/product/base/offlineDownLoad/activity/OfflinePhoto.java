/*
 * Pages through an article's offline pictures. prapareParms reads the picture paths, the start
 * index, the title and the text from the launching Intent. initViewpage hands the paths to
 * PhotoPagerAdapter and opens the pager at the start index. Page changes and photo taps come back
 * through the listener classes and the access$ bridges: a page change updates the counter, and a
 * tap toggles the top and bottom bars.
 */
package com.eldero.android.product.base.offlineDownLoad.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.offlineDownLoad.model.entity.ArticlePicsEntity;
import com.eldero.android.product.base.photobrowse.adapter.PhotoPagerAdapter;
import com.eldero.android.platform.base.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import android.content.Intent;
import android.view.View;

public class OfflinePhoto extends BaseSwipeBackActivity {
    @ViewInject(R.id.picture_viewPager)
    private ViewPager viewPager;
    @ViewInject(R.id.picture_top)
    private RelativeLayout picture_top;
    @ViewInject(R.id.picture_count)
    private TextView picture_count;
    @ViewInject(R.id.picture_bottom)
    private RelativeLayout picbuttom;
    @ViewInject(R.id.picture_title)
    private TextView picture_title;
    @ViewInject(R.id.picture_text)
    private TextView picture_text;
    @ViewInject(R.id.picture_back)
    private RelativeLayout picture_back;

    /**
     * Intent extra keys that the launching screen must use for this screen to read its arguments.
     */
    public static final String CUR_POSITION = "curPos";
    public static final String PICS = "pic_imgs";
    public static final String PICTITLE = "picture_title";
    public static final String PICTTEXT = "picture_text";
    private ArrayList<String> picsPath = new ArrayList<>();
    private ArrayList<ArticlePicsEntity> picsList = new ArrayList<>();
    /**
     * Index of the picture to open first; 0 when the Intent has none.
     */
    private int curPosition = 0;
    private String subContent = "";
    private String title = "";
    private String url = "";
    boolean isDownload = true;

    private PhotoPagerAdapter adapter;
    private Handler handler;
    private ArrayList<String> list;

    static {
        fixHelper.fixfunc(new int[]{11150, 11151, 11152, 11153, 11154, 11155});
    }


    /**
     * Bridges that let the listener classes reach the screen.
     */
    static void access$000(OfflinePhoto activity, int position) {
        activity.showCount(position);
    }

    static void access$100(OfflinePhoto activity) {
        activity.toggleBars();
    }

    /** "2/5": the picture shown of how many. */
    private void showCount(int position) {
        // position is 0-based: index 1 of 5 paths shows "2/5".
        picture_count.setText((position + 1) + "/" + picsPath.size());
    }

    /** A tap shows or hides the bars. */
    private void toggleBars() {
        // Both bars take the same visibility, so they always show or hide together.
        int visibility = picture_top.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        picture_top.setVisibility(visibility);
        picbuttom.setVisibility(visibility);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offline_photo;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initView() {
        // The arguments must be read before the texts are set and the pager is built.
        prapareParms();
        picture_title.setText(title);
        picture_text.setText(subContent);
        picture_back.setOnClickListener(new OfflinePhotoClickListener(this));
        initViewpage();
    }

    @Override
    protected void initData() {
    }

    private void prapareParms() {
        Intent intent = getIntent();
        ArrayList<String> pics = intent.getStringArrayListExtra(PICS);
        // Without the extra, the list stays empty.
        if (pics != null) {
            picsPath = pics;
        }
        curPosition = intent.getIntExtra(CUR_POSITION, 0);
        // A missing title or text becomes "".
        title = intent.getStringExtra(PICTITLE) == null ? "" : intent.getStringExtra(PICTITLE);
        subContent = intent.getStringExtra(PICTTEXT) == null ? "" : intent.getStringExtra(PICTTEXT);
    }

    public void initViewpage() {
        adapter = new PhotoPagerAdapter();
        adapter.setPicList(picsPath);
        adapter.setOnTapListener(new OfflinePhotoTapListener(this));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new OfflinePhotoPageListener(this));
        viewPager.setCurrentItem(curPosition);
        // Called directly so the counter is right as soon as the screen opens.
        showCount(curPosition);
    }
}
