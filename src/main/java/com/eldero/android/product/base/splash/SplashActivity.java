package com.eldero.android.product.base.splash;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.widget.RoundProgressBar;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseTranBarActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;

import org.xutils.view.annotation.ViewInject;

/**
 * Splash screen: shows a local or downloaded picture, counts down with a round progress bar, and
 * opens the link in linkUrl when the picture is tapped.
 */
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
     * Countdown for the splash screen; it is static and holds the activity only weakly, so a
     * running timer does not keep a destroyed activity in memory.
     */
    private static class MyCount extends CountDownTimer{
        /**
         * May be cleared once the activity is collected, so callbacks must check for null before
         * touching it.
         */
        private WeakReference<SplashActivity> mActivity;
        /**
         * Progress shown on the round bar, starting at zero when the countdown starts.
         */
        private int progress = 0;

        static {
            // Registers this class's native methods with fixHelper before any instance is used.
            fixHelper.fixfunc(new int[]{11815, 11816});
        }

        MyCount(long millisInFuture,long countDownInterval,SplashActivity activity){
            super(millisInFuture,countDownInterval);
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public native void onTick(long millisUntilFinished);
        @Override
        public native void onFinish();
    }
    /**
     * Empty until a splash entry supplies a link; an empty value means there is nothing to open.
     */
    private String linkUrl = "";//启动页点击图标连接地址
    private MyCount myCount;
    private RxPermissions rxPermissions;

    static {
        // Registers the activity's native methods with fixHelper when the class is loaded.
        fixHelper.fixfunc(new int[]{4709, 4710, 4711, 4712, 4713, 4714, 4715, 4716, 4717, 4718, 4719, 4720, 4721, 4722,
                4723, 4724});
    }

    /**
     * Lets MyCount, which is another class, read the private progress bar to update it on each
     * tick.
     */
    static RoundProgressBar access$000(SplashActivity activity) {
        return activity.mRoundProgressBar;
    }

    /**
     * Forwards the permission result asked for in initData to the private handler.
     */
    static void access$lambda$0(SplashActivity activity, Boolean granted) {
        activity._lambda$initData$88(granted);
    }

    /**
     * Forwards the permission result asked for when the download icon is clicked to the private
     * handler.
     */
    static void access$lambda$1(SplashActivity activity, Boolean granted) {
        activity._lambda$downloadIvOnClick$89(granted);
    }

    @Override
    protected native int getContentViewId();
    @Override
    protected native void initView();
    @Override
    protected native void initData();
    @Override
    public native void setPresenter();
    private native void requestSplash();
    private native void checkVersion();
    private native void _lambda$initData$88(Boolean granted);
    @Override
    public native void showLocalPic(String picPath);
    @Override
    public native void showSplash(SplashEntity splashBean);
    public native void jumpRlOnClick(View view);
    public native void gotolinkOnClick(View view);
    public native void downloadIvOnClick();
    private native void _lambda$downloadIvOnClick$89(Boolean granted);
    @Override
    public native void downloadSuccess();
    @Override
    public native void downloadFailed();
    @Override
    protected native void onDestroy();
}
