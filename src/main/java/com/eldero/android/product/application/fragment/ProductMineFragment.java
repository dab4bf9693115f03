/*
 * Runs the user's own page: a header with avatar and name, rows that open favourites, messages,
 * subscriptions, feedback, offline downloads and settings, and a logout button. The static
 * UserInfoEntity.islogin flag picks the state at each entry: initData queries the presenter only
 * when logged in, onResume and dismissLoadDialog redraw the logged-out view when it is false, and
 * a login started from the avatar returns through onActivityResult. Logout first asks in a confirm
 * dialog whose buttons are small listener classes, routed to private handlers by the static
 * access$ methods, and the presenter then performs it.
 */
package com.eldero.android.product.application.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.product.R;
import com.eldero.android.product.application.activity.OpinionActivity;
import com.eldero.android.product.application.activity.SettingActivity;
import com.eldero.android.product.application.mvp.MineConstract;
import com.eldero.android.product.application.mvp.MinePresenter;
import com.eldero.android.product.base.favorite.activity.FavoriteActivity;
import com.eldero.android.product.base.message.activity.MessageActivity;
import com.eldero.android.product.base.offlineDownLoad.activity.OfflineMyList;
import com.eldero.android.product.base.subscribe.activity.SubscribeMyListActivity;
import com.eldero.android.product.base.user.UserUtil;
import com.eldero.android.product.base.user.activity.UserCommonLogin;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;

import org.xutils.view.annotation.ViewInject;

public class ProductMineFragment extends BaseFragment<MineConstract.Presenter> implements MineConstract.View ,View.OnClickListener{

    @ViewInject(R.id.user_avatar_linear)
    private LinearLayout avatarLinear;
    @ViewInject(R.id.mine_user_avatar)
    private ImageView avatarImg;
    @ViewInject(R.id.home_right_user_name)
    private TextView user_name;

    @ViewInject(R.id.home_right_myfavor)
    private RelativeLayout myfavorRl;

    @ViewInject(R.id.home_right_message)
    private RelativeLayout messageRl;

    @ViewInject(R.id.home_right_subscribe)
    private RelativeLayout subscribeRl;

    @ViewInject(R.id.home_right_feedback)
    private RelativeLayout feedbackRl;

    @ViewInject(R.id.home_right_offlinedownload)
    private RelativeLayout offlineRl;//离线下载

    @ViewInject(R.id.home_right_setting)
    private RelativeLayout settingRl;


    @ViewInject(R.id.home_right_logout)
    private Button logoutBtn;
    private String logintype;
    /**
     * The last entity given to setUserInfo; null after a logged-out redraw or when the saved user
     * was shown instead.
     */
    private UserInfoEntity mUserInfoEntity;

    /** The login screen's request code. */
    private static final int REQUEST_LOGIN = 1;

    /**
     * Made once in initView; showLoadDialog and dismissLoadDialog use it, so neither may run
     * before initView.
     */
    private ProgressDialog loadDialog;

    static {
        fixHelper.fixfunc(new int[]{9254, 9255, 9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265, 9266, 9267});
    }

    /**
     * Cancel just closes the dialog; the button index is ignored.
     */
    private static void onDialogCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void onDialogClose(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Static bridges for the listener classes, which sit outside this class and cannot call its
     * private methods; lambda$1 and lambda$4 take no fragment because their targets are static.
     */
    static void access$lambda$0(ProductMineFragment fragment, DialogInterface di, int i) {
        fragment.onDialogConfirm(di, i);
    }

    static void access$lambda$1(DialogInterface di, int i) {
        onDialogCancel(di, i);
    }

    /**
     * Pass a dialog and a Boolean result on to the native handlers onDialogResult and
     * onDialogResultSecond.
     */
    static void access$lambda$2(ProductMineFragment fragment, AlertDialog dialog, Boolean b) {
        fragment.onDialogResult(dialog, b);
    }

    static void access$lambda$3(ProductMineFragment fragment, AlertDialog dialog, Boolean b) {
        fragment.onDialogResultSecond(dialog, b);
    }

    static void access$lambda$4(AlertDialog dialog, View view) {
        onDialogClose(dialog, view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_product_mine;
    }

    @Override
    protected void initView() {
        avatarLinear.setOnClickListener(this);
        myfavorRl.setOnClickListener(this);
        messageRl.setOnClickListener(this);
        subscribeRl.setOnClickListener(this);
        feedbackRl.setOnClickListener(this);
        offlineRl.setOnClickListener(this);
        settingRl.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        loadDialog = new ProgressDialog(getActivity());
        loadDialog.setMessage(getString(R.string.mine_loading));
    }

    /**
     * The logged-in user as the portal has them now; nobody logged in: the login hint.
     */
    @Override
    protected void initData() {
        // islogin is read afresh at every check here and never copied into the fragment, so a
        // login or logout elsewhere is seen at the next check.
        if (UserInfoEntity.islogin) {
            presenter.queryUserInfo();
        } else {
            setUserInfo(null);
        }
    }

    /**
     * Back from another screen (the settings may have logged the user out).
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the logged-out case is redrawn; a user still logged in keeps the name already
        // shown, with no new query.
        if (!UserInfoEntity.islogin) {
            setUserInfo(null);
        }
    }

    /**
     * The user's name (nickname, else account); without the portal's answer, the saved user's.
     * Logged out: the login hint, and no logout button.
     */
    @Override
    public void setUserInfo(UserInfoEntity entity) {
        // Stored before the check, so a logged-out call also drops any earlier entity.
        mUserInfoEntity = entity;
        if (UserInfoEntity.islogin) {
            // A null entity while logged in falls back to UserUtil's saved user, which must then
            // be present, as its getters are called on it.
            UserInfoEntity user = entity == null ? UserUtil.getUserInfo() : entity;
            String nickname = user.getNickname();
            // A null or empty nickname shows the account instead.
            user_name.setText(nickname == null || nickname.isEmpty() ? user.getAccount() : nickname);
            logoutBtn.setVisibility(View.VISIBLE);
        } else {
            user_name.setText(R.string.mine_login_hint);
            logoutBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar logs in (when nobody is); each row opens its screen; logout asks first.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_avatar_linear:
                // Tapping the avatar while logged in does nothing.
                if (!UserInfoEntity.islogin) {
                    intentLogin();
                }
                break;
            case R.id.home_right_myfavor:
                startActivity(new Intent(getActivity(), FavoriteActivity.class));
                break;
            case R.id.home_right_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.home_right_subscribe:
                // Reads the user id from the saved user, so this row needs one to be present.
                SubscribeMyListActivity.intent(getActivity(), UserUtil.getUserInfo().getUserId());
                break;
            case R.id.home_right_feedback:
                OpinionActivity.intent(getActivity());
                break;
            case R.id.home_right_offlinedownload:
                startActivity(new Intent(getActivity(), OfflineMyList.class));
                break;
            case R.id.home_right_setting:
                SettingActivity.intentActivity(getActivity());
                break;
            case R.id.home_right_logout:
                showDialog();
                break;
        }
    }

    /**
     * Results from screens this fragment started, told apart by requestCode: back from the login,
     * a logged-in user is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: whatever the login screen returns, islogin alone decides
        // whether the user is queried.
        if (requestCode == REQUEST_LOGIN && UserInfoEntity.islogin) {
            presenter.queryUserInfo();
        }
    }

    @Override
    public void setPresenter() {
        presenter = new MinePresenter();
        presenter.attachView(this);
    }

    @Override
    public void showLoadDialog() {
        loadDialog.show();
    }

    /**
     * The wait is over; a logout that went through leaves the page logged out.
     */
    @Override
    public void dismissLoadDialog() {
        loadDialog.dismiss();
        if (!UserInfoEntity.islogin) {
            setUserInfo(null);
        }
    }

    /**
     * Asks before logging out.
     */
    public void showDialog() {
        // A new dialog per call: confirm goes through ProductMineFragment$$Lambda$1 to
        // onDialogConfirm, and cancel goes through ProductMineFragment$$Lambda$2, which only
        // dismisses.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.mine_logout_ask)
                .setPositiveButton(R.string.mine_ok, ProductMineFragment$$Lambda$1.lambdaFactory$(this))
                .setNegativeButton(R.string.mine_cancel, ProductMineFragment$$Lambda$2.lambdaFactory$())
                .show();
    }

    private void intentLogin() {
        // REQUEST_LOGIN tags this launch so onActivityResult picks out its result.
        startActivityForResult(new Intent(getActivity(), UserCommonLogin.class), REQUEST_LOGIN);
    }

    private native void loadAvatar(String url, ImageView imageView);

    /**
     * Logout confirmed: the portal logs the user out.
     */
    private void onDialogConfirm(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The user id is read from the saved user at confirm time; the dialog is already dismissed
        // when the request starts.
        presenter.loginout(UserUtil.getUserInfo().getUserId());
    }

    /**
     * Reached through access$lambda$2, as onDialogResultSecond is through access$lambda$3; each
     * takes a dialog and a Boolean.
     */
    private native void onDialogResult(AlertDialog dialog, Boolean aBoolean);

    private native void onDialogResultSecond(AlertDialog dialog, Boolean aBoolean);
}
