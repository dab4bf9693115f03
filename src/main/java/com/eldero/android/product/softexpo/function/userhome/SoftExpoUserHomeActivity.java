package com.eldero.android.product.softexpo.function.userhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;

import org.xutils.view.annotation.ViewInject;

/**
 * User home screen with menu rows and a logged-in user name. Its lifecycle and click handling are
 * native, so their behaviour is not visible here.
 */
public class SoftExpoUserHomeActivity extends BaseSwipeBackTranBarActivity implements View.OnClickListener{

    @ViewInject(R.id.top_bar_rl)
    private RelativeLayout top_bar_rl;

    @ViewInject(R.id.colse)
    private View colse;

    @ViewInject(R.id.rl_left_back_btn)
    private RelativeLayout rl_left_back_btn;

    @ViewInject(R.id.rl_right_btn01)
    private RelativeLayout rl_right_btn01;

    @ViewInject(R.id.rl_right_btn02)
    private RelativeLayout rl_right_btn02;

    @ViewInject(R.id.user_scmp)
    private RelativeLayout user_scmp;

    @ViewInject(R.id.user_grmp)
    private RelativeLayout user_grmp;

    @ViewInject(R.id.user_tj)
    private RelativeLayout user_tj;

    @ViewInject(R.id.user_sc)
    private RelativeLayout user_sc;

    @ViewInject(R.id.user_xx)
    private RelativeLayout user_xx;

    @ViewInject(R.id.user_fk)
    private RelativeLayout user_fk;

    @ViewInject(R.id.user_gywm)
    private RelativeLayout user_gywm;

    @ViewInject(R.id.user_schy)
    private RelativeLayout user_schy;

    @ViewInject(R.id.txt_change_user)
    private TextView txt_change_user;

    @ViewInject(R.id.txt_about_us)
    private TextView txt_about_us;

    @ViewInject(R.id.ll_function)
    private LinearLayout ll_function;
    @ViewInject(R.id.user_name)
    private TextView user_name;

    private Animation mShowAction;
    private Animation mHiddenAction;

    /**
     * Created with the activity, so every new instance of this screen gets its own model.
     */
    private SoftExpoUserModel model = new SoftExpoUserModel();

    private SoftExpoUserEntity.UserBean userBean;

    // Method bodies are supplied at runtime by the hot-fix library
    static {
        // Runs at class load, before any native method is called. Removing it makes those calls
        // fail with UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{137, 138, 139, 140, 141, 142, 143, 144});
    }

   /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        // No extras are passed, so the screen must obtain the user itself rather than from the
        // intent.
        Intent intent = new Intent(fromActivity, SoftExpoUserHomeActivity.class);
        fromActivity.startActivity(intent);
    }
    @Override
    protected native int getContentViewId();

    @Override
    protected native void onResume();

    @Override
    protected native void initData();

    @Override
    protected native void initView();

    @Override
    public native void setPresenter();

    @Override
    public native void onClick(View v);

    /**
     * There are two bridges because two separate listeners are created. Lambda$1 and Lambda$2 each
     * pick one. Keep these signatures stable.
     */
    static void access$lambda$0(SoftExpoUserHomeActivity activity, View view) {
        activity._lambda$initView$184(view);
    }

    static void access$lambda$1(SoftExpoUserHomeActivity activity, View view) {
        activity._lambda$initView$185(view);
    }

    private native void _lambda$initView$184(View view);

    private native void _lambda$initView$185(View view);

}
