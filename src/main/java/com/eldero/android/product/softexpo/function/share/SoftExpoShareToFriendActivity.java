/*
 * Screen that shares the app's download page. initData saves the app icon and keeps its file path.
 * initView sets the title, gives the back button a listener that finishes the screen, and sends
 * the four rows to onClick. A row tap stores that row's platform name in platformToShare and then
 * calls Share. Share builds a OnekeyShare from the app name, the download URL, the share text and
 * the saved icon path, then shows it. platformToShare and defaultImgPath are the state that
 * onClick and initData hand to Share.
 */
package com.eldero.android.product.softexpo.function.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.util.OtherUtils;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * Screen with four tappable rows and a back button: each row shares the app's download page to
 * its platform.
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

    /**
     * The path that OtherUtils.saveDefaultIcon returned in initData. Share passes it as the image,
     * and it stays null until initData has run.
     */
    private String defaultImgPath;

    /**
     * Written by onClick just before it calls Share. It keeps the name of the last row tapped.
     */
    private String platformToShare;

    static {
        // Runs once, when the class is loaded, before any instance exists.
        fixHelper.fixfunc(new int[]{4968, 4969, 4970, 4971, 4972, 4973, 4974, 4975, 4976});
    }

    /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        // Starts from fromActivity's context and passes no extras.
        Intent intent = new Intent(fromActivity, SoftExpoShareToFriendActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override protected int getContentViewId() {
        return R.layout.activity_softexpo_share_to_friend;
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void initData() {
        saveDefaultImage();
    }

    @Override protected void initView() {
        top_title.setText(R.string.softexpo_share_title);
        // The back button gets its own listener, which ends in finish. The four rows share this
        // activity's onClick.
        rl_left_back_btn.setOnClickListener(SoftExpoShareToFriendActivity$$Lambda$1.lambdaFactory$(this));
        relativeLayout_01.setOnClickListener(this);
        relativeLayout_02.setOnClickListener(this);
        relativeLayout_03.setOnClickListener(this);
        relativeLayout_04.setOnClickListener(this);
    }

    // 保存默认图片
    private void saveDefaultImage() {
        // the app's icon, written once under files/default/, is the picture that is shared
        defaultImgPath = OtherUtils.saveDefaultIcon(this);
    }

    // 分享
    private void Share() {
        // the app's download page, to the platform the row picked
        OnekeyShare oks = new OnekeyShare();
        // Set from the row that was tapped. For example, relativeLayout_03 gives "QQ".
        oks.setPlatform(platformToShare);
        oks.setTitle(getString(R.string.app_name));
        // The same download URL is used as both the title link and the shared link.
        oks.setTitleUrl(BaseConfig.SHARE_DOWNLOAD_URL);
        oks.setText(getString(R.string.softexpo_share_text));
        oks.setImagePath(defaultImgPath);
        oks.setUrl(BaseConfig.SHARE_DOWNLOAD_URL);
        // Shown with this activity as the context, so the share UI opens over this screen.
        oks.show(this);
    }

    @Override public void setPresenter() {
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout_01:
                // Each case only records the platform name. The share itself happens after the
                // switch.
                platformToShare = "Wechat";
                break;
            case R.id.relativeLayout_02:
                platformToShare = "WechatMoments";
                break;
            case R.id.relativeLayout_03:
                platformToShare = "QQ";
                break;
            case R.id.relativeLayout_04:
                platformToShare = "SinaWeibo";
                break;
            // A click from any other view returns here: platformToShare keeps its old value and
            // nothing is shared.
            default:
                return;
        }
        // Reached only after one of the four cases has set platformToShare.
        Share();
    }

    /**
     * Static entry point through which the back button's listener reaches the private handler
     * below.
     */
    static void access$lambda$0(SoftExpoShareToFriendActivity activity, View view) {
        activity._lambda$initView$183(view);
    }

    private void _lambda$initView$183(View view) {
        finish();
    }

}
