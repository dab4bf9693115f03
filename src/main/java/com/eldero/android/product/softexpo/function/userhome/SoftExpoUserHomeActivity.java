/*
 * User home screen. Each onResume reloads the saved user from SoftExpoUserModel into userBean and
 * shows that user's phone in user_name, or an empty text when no user is saved. initView gives the
 * back and close views listeners that finish the screen. It also sends eight menu rows and the
 * change-user text to onClick, which picks a target screen by view id. Some targets get a title
 * from string resources. userBean is the state onClick reads: the personal card row needs it. The
 * change-user text opens a log-out confirmation dialog.
 */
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
import com.eldero.android.product.application.activity.AboutUsActivity;
import com.eldero.android.product.application.activity.OpinionActivity;
import com.eldero.android.product.base.message.activity.MessageActivity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoUserExhibitorActivity;
import com.eldero.android.product.softexpo.function.friend.activity.SoftExpoFriendActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.schedule.activity.SoftExpoUserScheduleActivity;
import com.eldero.android.product.softexpo.function.share.SoftExpoShareToFriendActivity;
import com.eldero.android.product.softexpo.function.webview.activity.SoftExpoWebviewUserCardActivity;
import com.eldero.android.product.softexpo.util.SoftExpoLoginOutAlertDialog;

import org.xutils.view.annotation.ViewInject;

/**
 * User home screen with menu rows and the logged-in user's name (the phone of the saved user). Each
 * row opens its screen; "change user" asks to log out.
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
     * Created along with the activity. onResume asks it for the saved user each time.
     */
    private SoftExpoUserModel model = new SoftExpoUserModel();

    /**
     * Null when no user is saved. It is refreshed on every onResume, so onClick sees the user as
     * of the last resume.
     */
    private SoftExpoUserEntity.UserBean userBean;

    // Method bodies are supplied at runtime by the hot-fix library
    static {
        // Runs once, when the class is loaded.
        fixHelper.fixfunc(new int[]{137, 138, 139, 140, 141, 142, 143, 144});
    }

   /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        // Plain start with no extras. Other screens use it to open the user home.
        Intent intent = new Intent(fromActivity, SoftExpoUserHomeActivity.class);
        fromActivity.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_softexpo_user_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the saved user may change while this screen is away (login, logout)
        userBean = model.getSoftExpoUser();
        // A null user shows as an empty name instead of failing on getPhone.
        user_name.setText(userBean == null ? "" : userBean.getPhone());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Back and close each get their own listener. Both end in finish, through access$lambda$0
        // and access$lambda$1.
        rl_left_back_btn.setOnClickListener(SoftExpoUserHomeActivity$$Lambda$1.lambdaFactory$(this));
        colse.setOnClickListener(SoftExpoUserHomeActivity$$Lambda$2.lambdaFactory$(this));
        // The remaining views all share this activity's onClick, which tells them apart by id.
        user_scmp.setOnClickListener(this);
        user_grmp.setOnClickListener(this);
        user_tj.setOnClickListener(this);
        user_sc.setOnClickListener(this);
        user_schy.setOnClickListener(this);
        user_xx.setOnClickListener(this);
        user_fk.setOnClickListener(this);
        user_gywm.setOnClickListener(this);
        txt_change_user.setOnClickListener(this);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_scmp:
                // The opened screen's title is this row's own string.
                SoftExpoFriendActivity.intentActivity(this, getString(R.string.softexpo_user_scmp));
                break;
            case R.id.user_grmp:
                // Without a saved user there is no code to build the card URL, so the tap is
                // ignored.
                if (userBean == null) {
                    break;
                }
                // The card URL is BaseConfig.USER_CARD with the user's code appended. The last
                // argument is passed as an empty string.
                SoftExpoWebviewUserCardActivity.intentActivity(this, BaseConfig.USER_CARD + userBean.getCode(),
                        getString(R.string.softexpo_user_grmp), "");
                break;
            case R.id.user_tj:
                // The share screen is opened without a title. It sets its own.
                SoftExpoShareToFriendActivity.intentActivity(this);
                break;
            case R.id.user_sc:
                SoftExpoUserExhibitorActivity.intentActivity(this, getString(R.string.softexpo_user_sc));
                break;
            case R.id.user_schy:
                SoftExpoUserScheduleActivity.intentActivity(this, getString(R.string.softexpo_user_schy));
                break;
            case R.id.user_xx:
                // The message screen is started directly with an Intent and no extras.
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.user_fk:
                OpinionActivity.intent(this);
                break;
            case R.id.user_gywm:
                AboutUsActivity.intent(this);
                break;
            case R.id.txt_change_user:
                // Only shows the confirmation dialog, with title, message, cancel and OK texts
                // from resources. This screen does not log out by itself.
                SoftExpoLoginOutAlertDialog.showLoginOutAlertDialog(this, getString(R.string.softexpo_user_logout_title),
                        getString(R.string.softexpo_user_logout_message), getString(R.string.softexpo_user_logout_cancel),
                        getString(R.string.softexpo_user_logout_ok));
                break;
            // Clicks from views not listed above are ignored.
            default:
                break;
        }
    }

    /**
     * Static entry used by the back listener. access$lambda$1 below serves the close listener.
     */
    static void access$lambda$0(SoftExpoUserHomeActivity activity, View view) {
        activity._lambda$initView$184(view);
    }

    static void access$lambda$1(SoftExpoUserHomeActivity activity, View view) {
        activity._lambda$initView$185(view);
    }

    /** the back button */
    private void _lambda$initView$184(View view) {
        finish();
    }

    /** the close button */
    private void _lambda$initView$185(View view) {
        finish();
    }

}
