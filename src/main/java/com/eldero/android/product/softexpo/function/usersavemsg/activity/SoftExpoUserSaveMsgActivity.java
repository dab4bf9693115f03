package com.eldero.android.product.softexpo.function.usersavemsg.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.usersavemsg.adapter.SoftExpoUserMsgPagerAdapter;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserBasicInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserGoalInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserGuildInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserPostInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgConstract;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgGuildEntity;
import com.eldero.android.product.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Multi-step form for saving user details. Four fragments sit in a NoScrollViewPager, with back
 * and next buttons and a row of indicator dots. It implements the contract view, so the presenter
 * drives validation through the show*Shake and getInput* methods.
 */
public class SoftExpoUserSaveMsgActivity extends BaseSwipeBackTranBarActivity<SoftExpoUserSaveMsgConstract.Presenter>
    implements SoftExpoUserSaveMsgConstract.View {

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;

    @ViewInject(R.id.top_title)
    private TextView top_title;

    @ViewInject(R.id.view_pager)
    private NoScrollViewPager view_pager;

    @ViewInject(R.id.soft_expo_point)
    private LinearLayout soft_expo_point;

    @ViewInject(R.id.tv_do_back)
    private TextView tv_do_back;

    @ViewInject(R.id.tv_do_next)
    private TextView tv_do_next;

    private SoftExpoUserBasicInfoFragment basicInfoFragment;
    private SoftExpoUserGoalInfoFragment goalInfoFragment;
    private SoftExpoUserPostInfoFragment postInfoFragment;
    private SoftExpoUserGuildInfoFragment guildInfoFragment;

    /**
     * Starts at 0, the first page. It must stay a valid index into points whenever showPoint reads
     * it.
     */
    private int nowPoi = 0;//记录小点的位置

    /**
     * Indicator dot views. The list starts empty, so anything indexing it by nowPoi needs it
     * filled first.
     */
    private List<View> points = new ArrayList<>();

    private SoftExpoUserEntity.UserBean userBean;
    private SoftExpoUserMsgPagerAdapter pagerAdapter;
    /**
     * Only declared here, so it can be null until something assigns it.
     */
    private ProgressDialog mProgressDialog;

    // Method bodies are supplied at runtime by the hot-fix library
    static {
        // Runs at class load, before any of the many native methods are called. Without it they
        // fail with UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{10063, 10064, 10065, 10066, 10067, 10068, 10069, 10070, 10071, 10072, 10073, 10074,
                10075, 10076, 10077, 10078, 10079, 10080, 10081, 10082, 10083, 10084, 10085, 10086, 10087, 10088, 10089,
                10090});
    }

    /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        // No extras are passed, so any user data must come from elsewhere, not from the intent.
        Intent intent = new Intent(fromActivity, SoftExpoUserSaveMsgActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override protected native int getContentViewId();

    @Override
    protected native void initData();

    @Override
    protected native void initView();

    private native void setClick();

    @Override
    public native void setPresenter();

    private native void setViewPager();

    //小点的显示
    private native void showPoint();

    @Override public native void showToast(String msg);

    @Override public native void showNameShake();

    @Override public native void showDwmcShake();

    @Override public native void showDwybShake();

    @Override public native void showDwdzShake();

    @Override public native void showMailShake();

    @Override public native String getInputName();

    @Override public native String getInputDwmc();

    @Override public native String getInputDwyb();

    @Override public native String getInputDwdz();

    @Override public native String getInputMail();

    @Override public native String getChooseSex();

    /**
     * Receives two pre-joined strings from the caller. Their format is set by whoever builds them.
     */
    @Override public native void saveMsg(String zytjAll, String superJobAll);

    @Override public native void showGuild(List<SoftExpoUserSaveMsgGuildEntity> msgGuildEntity);

    @Override public native void showGridView(List<String> types);

    @Override public native void showIsSuccess();

    private native void postUserMsg();

    @Override public native void updateUserMsgSuccess();

    /**
     * Three bridges match three listeners: one from initView and two from setClick. Lambda$1 to
     * Lambda$3 each call one by name, so keep the names and signatures unchanged.
     */
    static void access$lambda$0(SoftExpoUserSaveMsgActivity activity, View view) {
        activity._lambda$initView$186(view);
    }

    static void access$lambda$1(SoftExpoUserSaveMsgActivity activity, View view) {
        activity._lambda$setClick$187(view);
    }

    static void access$lambda$2(SoftExpoUserSaveMsgActivity activity, View view) {
        activity._lambda$setClick$188(view);
    }

    private native void _lambda$initView$186(View view);

    private native void _lambda$setClick$187(View view);

    private native void _lambda$setClick$188(View view);

}
