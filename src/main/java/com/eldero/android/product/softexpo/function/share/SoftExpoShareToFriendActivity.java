package com.eldero.android.product.softexpo.function.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * Screen with four tappable rows and a back button. Every method except intentActivity is native,
 * so its behaviour lives outside this file.
 */
public class SoftExpoShareToFriendActivity extends BaseSwipeBackTranBarActivity implements View.OnClickListener {

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;

    @ViewInject(R.id.top_title)
    private TextView top_title;

    @ViewInject(R.id.relativeLayout_01)
    private RelativeLayout relativeLayout_01;

    @ViewInject(R.id.relativeLayout_02)
    private RelativeLayout relativeLayout_02;

    @ViewInject(R.id.relativeLayout_03)
    private RelativeLayout relativeLayout_03;

    @ViewInject(R.id.relativeLayout_04)
    private RelativeLayout relativeLayout_04;

    private String defaultImgPath;

    private String platformToShare;

    // Method bodies are supplied at runtime by the hot-fix library
    static {
        // Runs once when the class loads, before any native method can be called. Without it,
        // calling those methods throws UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{4968, 4969, 4970, 4971, 4972, 4973, 4974, 4975, 4976});
    }

    /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        // The intent carries no extras, so this screen takes no input from its caller.
        // fromActivity must not be null.
        Intent intent = new Intent(fromActivity, SoftExpoShareToFriendActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override protected native int getContentViewId();

    @Override protected native void onResume();

    @Override protected native void initData();

    @Override protected native void initView();

    // 保存默认图片
    private native void saveDefaultImage();

    // 分享
    private native void Share();

    @Override public native void setPresenter();

    @Override public native void onClick(View v);

    /**
     * Static bridge that lets the listener class reach the private handler below. Keep the name
     * and signature, because the listener calls them.
     */
    static void access$lambda$0(SoftExpoShareToFriendActivity activity, View view) {
        activity._lambda$initView$183(view);
    }

    private native void _lambda$initView$183(View view);

}
