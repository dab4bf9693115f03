package com.eldero.android.product.application.fragment;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameContract;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Home screen fragment. It shows channels in a TabLayout, keeps up to five tab fragments, and can
 * show or hide the bottom bar.
 */
public class HomeCenterFragment extends BaseFragment<IndexFrameContract.Presenter> implements IndexFrameContract.View{

    //初始化 xutils
    @ViewInject(R.id.general_toolbar)
    private Toolbar mToolbar;

    @ViewInject(R.id.home_tablayout)
    private TabLayout mTabLayout;
    //service数据部分
    private List<IndexFrameEntity.ChannelsBean> channelsList = new ArrayList<>();
    //more更多数据部分
    private List<IndexFrameEntity.ChannelsBean> moreChannelsList = new ArrayList<>();
    /**
     * Each stays null until the tab listener stores a fragment through the access$x02 setters.
     */
    private Fragment firstTabFragment,secondTabFragment,thirdTabFragment,fourthTabFragment,fifthTabFragment;

    @ViewInject(R.id.home_bottom_ll)
    private LinearLayout bottomLl;

    static {
        fixHelper.fixfunc(new int[]{9241, 9242, 9243, 9244, 9245, 9246, 9247, 9248, 9249, 9250, 9251, 9252, 9253});
    }

    /**
     * The static helpers below let the nested listener and callback classes reach private fields
     * and methods. Each setter returns the value it stored.
     */
    static Fragment access$000(HomeCenterFragment x0) {
        return x0.firstTabFragment;
    }

    static Fragment access$002(HomeCenterFragment x0, Fragment x1) {
        x0.firstTabFragment = x1;
        return x1;
    }

    static Fragment access$100(HomeCenterFragment x0) {
        return x0.secondTabFragment;
    }

    static Fragment access$102(HomeCenterFragment x0, Fragment x1) {
        x0.secondTabFragment = x1;
        return x1;
    }

    static Fragment access$200(HomeCenterFragment x0) {
        return x0.thirdTabFragment;
    }

    static Fragment access$202(HomeCenterFragment x0, Fragment x1) {
        x0.thirdTabFragment = x1;
        return x1;
    }

    static Fragment access$300(HomeCenterFragment x0) {
        return x0.fourthTabFragment;
    }

    static Fragment access$302(HomeCenterFragment x0, Fragment x1) {
        x0.fourthTabFragment = x1;
        return x1;
    }

    static Fragment access$400(HomeCenterFragment x0) {
        return x0.fifthTabFragment;
    }

    static Fragment access$402(HomeCenterFragment x0, Fragment x1) {
        x0.fifthTabFragment = x1;
        return x1;
    }

    /**
     * Hands back the live list rather than a copy, so the caller shares its contents.
     */
    static List access$500(HomeCenterFragment x0) {
        return x0.channelsList;
    }

    static List access$600(HomeCenterFragment x0) {
        return x0.moreChannelsList;
    }

    static LinearLayout access$700(HomeCenterFragment x0) {
        return x0.bottomLl;
    }

    /**
     * Lets the image load callback tint a tab icon once the drawable arrives.
     */
    static void access$800(HomeCenterFragment x0, Drawable x1, ImageView x2) {
        x0.tintTabImg(x1, x2);
    }

    /**
     * Entry points for the toolbar listeners. They route navigation clicks and menu clicks to the
     * private handlers.
     */
    static void access$lambda$0(HomeCenterFragment fragment, View view) {
        fragment.onNavigationClick(view);
    }

    static boolean access$lambda$1(HomeCenterFragment fragment, MenuItem item) {
        return fragment.onMenuClick(item);
    }

    @Override
    public native int getContentViewId();


    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void setPresenter();

    /**
     * 显示栏目
     *
     */
    @Override
    public native void showChannelsList(List<IndexFrameEntity.ChannelsBean> list, boolean isUpdate);

    @Override
    public native void showToast(String toast);
    /**
     * 初始化TabLayout
     */
    private native void initTabLayout();

    private native boolean onMenuClick(MenuItem item);

    private native void onNavigationClick(View view);



    /**
     * 加载图片
     */
    private native void loadTabImg(ImageView tab, String url);

    private native void tintTabImg(Drawable drawable, ImageView tab);

    public native void showHomeBottom();

    /**
     * Capital H is part of the public name, so callers must spell it this way.
     */
    public native void HideHomeBottom();
}
