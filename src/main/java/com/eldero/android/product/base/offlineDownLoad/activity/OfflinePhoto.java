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
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackActivity;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

/**
 * Full-screen picture browser for offline content, built on a ViewPager.
 */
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
     * Intent extra keys. Callers and this activity must use the same strings.
     */
    public static final String CUR_POSITION = "curPos";
    public static final String PICS = "pic_imgs";
    public static final String PICTITLE = "picture_title";
    public static final String PICTTEXT = "picture_text";
    /**
     * Both lists start empty rather than null.
     */
    private ArrayList<String> picsPath = new ArrayList<>();
    private ArrayList<ArticlePicsEntity> picsList = new ArrayList<>();
    /**
     * Page shown first. It defaults to 0 when no position is supplied.
     */
    private int curPosition = 0;
    /**
     * Text fields start as empty strings, not null.
     */
    private String subContent = "";
    private String title = "";
    private String url = "";
    /**
     * isDownload is package-private and starts true.
     */
    boolean isDownload = true;

    private PhotoPagerAdapter adapter;
    private Handler handler;
    private ArrayList<String> list;

    static {
        // Binds all native methods of this class when it loads.
        fixHelper.fixfunc(new int[]{11150, 11151, 11152, 11153, 11154, 11155});
    }


    @Override
    public native void setPresenter();

    @Override
    protected native int getContentViewId();

    /**
     * The warning about a non-static Handler is suppressed here.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected native void initView();

    @Override
    protected native void initData();

    /**
     * Reads the parameters the browser needs.
     */
    private native void prapareParms();

    /**
     * Sets up the ViewPager.
     */
    public native void initViewpage();
}
