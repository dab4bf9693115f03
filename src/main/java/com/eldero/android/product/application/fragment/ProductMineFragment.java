package com.eldero.android.product.application.fragment;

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
import com.eldero.android.product.application.mvp.MineConstract;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;

import org.xutils.view.annotation.ViewInject;

/**
 * User profile fragment. It shows the avatar and user name and the entry rows, and handles logout
 * and its dialogs.
 */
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
     * Holds the latest user info from setUserInfo. Not set until that call.
     */
    private UserInfoEntity mUserInfoEntity;

    static {
        fixHelper.fixfunc(new int[]{9254, 9255, 9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265, 9266, 9267});
    }

    /**
     * Only dismisses the dialog. Nothing else happens on cancel.
     */
    private static void onDialogCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void onDialogClose(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The static routes below let the listener classes call the private dialog handlers. Routes
     * that take no fragment reach only static methods.
     */
    static void access$lambda$0(ProductMineFragment fragment, DialogInterface di, int i) {
        fragment.onDialogConfirm(di, i);
    }

    static void access$lambda$1(DialogInterface di, int i) {
        onDialogCancel(di, i);
    }

    /**
     * Routes for the two result actions. Each one passes along the dialog it was made with.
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
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void onResume();

    @Override
    public native void setUserInfo(UserInfoEntity entity);

    @Override
    public native void onClick(View view);

    /**
     * Results from screens this fragment started, told apart by requestCode.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void setPresenter();

    public native void showDialog();

    private native void intentLogin();

    private native void loadAvatar(String url, ImageView imageView);

    private native void onDialogConfirm(DialogInterface dialogInterface, int which);

    private native void onDialogResult(AlertDialog dialog, Boolean aBoolean);

    private native void onDialogResultSecond(AlertDialog dialog, Boolean aBoolean);
}
