/*
 * Shows the splash screen with a round progress bar that fills over a three-second countdown, then
 * moves on to the home screen. Startup asks for phone-state and storage permissions. Whatever the
 * answer, it then has the presenter show any saved picture and fetch the server's splash entry,
 * runs a version check and starts the timer. The timer's end, a tap on the skip area or a tap on a
 * linked background all leave through jumpRlOnClick. The download icon asks for storage permission
 * and then saves a copy of the picture. The presenter reports back through showLocalPic,
 * showSplash and the download callbacks, and onDestroy stops the timer and the pending request.
 */
package com.eldero.android.product.base.splash;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.platform.widget.RoundProgressBar;
import com.eldero.android.product.R;
import com.eldero.android.product.base.versionUpdate.CheckVersion;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.baseactivity.BaseTranBarActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;

import org.xutils.view.annotation.ViewInject;

public class SplashActivity extends BaseTranBarActivity<SplashConstract.Preserent> implements SplashConstract.View {
    @ViewInject(R.id.splash_round_pb)
    private RoundProgressBar mRoundProgressBar;
    @ViewInject(R.id.splash_download_iv)
    private ImageView downloadIv;
    @ViewInject(R.id.splash_bg_iv)
    private ImageView bgIv;
    @ViewInject(R.id.splash_title_tv)
    private TextView titleTv;
    @ViewInject(R.id.splash_jump_rl)
    private RelativeLayout jumpRl;
    /**
     * Holds the activity only weakly, so a pending timer does not keep a closed activity alive;
     * ticks arriving after it has been collected do nothing.
     */
    private static class MyCount extends CountDownTimer{
        private WeakReference<SplashActivity> mActivity;
        /**
         * Counts ticks. With 3000 ms and 100 ms steps the bar's max is 30, but the tick count can
         * fall short of that, so onFinish sets the bar straight to its max.
         */
        private int progress = 0;

        static {
            fixHelper.fixfunc(new int[]{11815, 11816});
        }

        MyCount(long millisInFuture,long countDownInterval,SplashActivity activity){
            super(millisInFuture,countDownInterval);
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            SplashActivity activity = mActivity.get();
            if (activity != null) {
                progress++;
                SplashActivity.access$000(activity).setProgress(progress);
            }
        }
        @Override
        public void onFinish() {
            SplashActivity activity = mActivity.get();
            if (activity != null) {
                SplashActivity.access$000(activity).setProgress(SplashActivity.access$000(activity).getMax());
                // A null view is fine because jumpRlOnClick never reads its argument.
                activity.jumpRlOnClick(null);
            }
        }
    }
    /**
     * Stays empty unless the server entry gives a link, and while it is empty gotolinkOnClick
     * ignores taps.
     */
    private String linkUrl = "";//启动页点击图标连接地址
    /**
     * The countdown's length and step, in milliseconds; the round bar fills one step a tick.
     */
    private static final long SPLASH_TIME = 3000;
    private static final long SPLASH_INTERVAL = 100;
    private MyCount myCount;
    private RxPermissions rxPermissions;

    static {
        fixHelper.fixfunc(new int[]{4709, 4710, 4711, 4712, 4713, 4714, 4715, 4716, 4717, 4718, 4719, 4720, 4721, 4722,
                4723, 4724});
    }

    /**
     * Lets MyCount reach the private progress bar.
     */
    static RoundProgressBar access$000(SplashActivity activity) {
        return activity.mRoundProgressBar;
    }

    static void access$lambda$0(SplashActivity activity, Boolean granted) {
        activity._lambda$initData$88(granted);
    }

    static void access$lambda$1(SplashActivity activity, Boolean granted) {
        activity._lambda$downloadIvOnClick$89(granted);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }
    @Override
    protected void initView() {
        // 3000 / 100 = 30 steps, one for each expected tick.
        mRoundProgressBar.setMax((int) (SPLASH_TIME / SPLASH_INTERVAL));
        jumpRl.setOnClickListener(this::jumpRlOnClick);
        bgIv.setOnClickListener(this::gotolinkOnClick);
        downloadIv.setOnClickListener(v -> downloadIvOnClick());
    }
    @Override
    protected void initData() {
        rxPermissions = new RxPermissions(this);
        // The result arrives at _lambda$initData$88 through SplashActivity$$Lambda$1.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(SplashActivity$$Lambda$1.lambdaFactory$(this));
    }
    @Override
    public void setPresenter() {
        presenter = new SplashPresenter();
        presenter.attachView(this);
    }
    private void requestSplash() {
        presenter.getLocalPic();
        presenter.requestSplash();
    }
    private void checkVersion() {
        CheckVersion.getInstance().requestNewVersion("splash", this, null);
    }
    /**
     * Runs whether or not the permissions were granted: the splash goes on either way.
     */
    private void _lambda$initData$88(Boolean granted) {
        requestSplash();
        checkVersion();
        // The countdown starts only after the permission dialog is settled, so time spent in the
        // dialog does not count against the three seconds.
        myCount = new MyCount(SPLASH_TIME, SPLASH_INTERVAL, this);
        myCount.start();
    }
    @Override
    public void showLocalPic(String picPath) {
        // decodeFile gives null for a file it cannot decode, and setting null clears the image.
        bgIv.setImageBitmap(BitmapFactory.decodeFile(picPath));
        // The download icon appears only once a saved picture exists to copy.
        downloadIv.setVisibility(View.VISIBLE);
    }
    @Override
    public void showSplash(SplashEntity splashBean) {
        // A null link becomes "", so taps on the background stay ignored.
        linkUrl = splashBean.getLinkurl() == null ? "" : splashBean.getLinkurl();
        titleTv.setText(splashBean.getTitle());
    }
    /**
     * Opens the home screen that BaseConfig.HOME_PACKAGE_URL names, once.
     */
    public void jumpRlOnClick(View view) {
        // Stops a second call, for example the timer ending just after a tap, from opening home
        // twice, because finish() has already run.
        if (isFinishing()) {
            return;
        }
        if (myCount != null) {
            // Cancelling keeps onFinish from calling this method again.
            myCount.cancel();
        }
        presenter.cancleRequest();
        try {
            // The home class is looked up by name. If it is not found, the error is only printed
            // and the splash still closes.
            startActivity(new Intent(this, Class.forName(BaseConfig.HOME_PACKAGE_URL)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
    public void gotolinkOnClick(View view) {
        if (StringUtils.isEmpty(linkUrl)) {
            return;
        }
        // Home is opened and the splash finishes first; the link's view intent is then started
        // over the home screen.
        jumpRlOnClick(view);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
    }
    public void downloadIvOnClick() {
        // The result arrives at _lambda$downloadIvOnClick$89 through SplashActivity$$Lambda$2.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(SplashActivity$$Lambda$2.lambdaFactory$(this));
    }
    private void _lambda$downloadIvOnClick$89(Boolean granted) {
        if (granted) {
            presenter.downloadPic();
        } else {
            // The toast says there is no storage permission, so the picture cannot be saved.
            Toast.makeText(this, "没有存储权限，无法保存图片", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void downloadSuccess() {
        Toast.makeText(this, "图片已保存", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void downloadFailed() {
        Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onDestroy() {
        // Cancelling here keeps the timer and the network callbacks from acting on a destroyed
        // activity.
        if (myCount != null) {
            myCount.cancel();
        }
        presenter.cancleRequest();
        super.onDestroy();
    }
}
