/*
 * Four-page profile form for the saved user. initData loads the user from SoftExpoUserModel.
 * initView sets the title, prepares a progress dialog, builds the pager with the basic, goal, post
 * and guild fragments, wires the back and next texts, and draws the page dots. nowPoi is the
 * current page index, shared by the two button handlers, the pager and showPoint. Next asks the
 * current page's fragment to check its input and moves on. On the last page it gathers every
 * page's values into one JSON string and hands it to the presenter while the dialog shows. The
 * presenter answers through showToast or showIsSuccess, and both dismiss the dialog.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.usersavemsg.adapter.SoftExpoUserMsgPagerAdapter;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserBasicInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserGoalInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserGuildInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.fragment.SoftExpoUserPostInfoFragment;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgConstract;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgGuildEntity;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgPresenter;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.eldero.android.product.view.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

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
     * Index of the page shown, from 0 to pagerAdapter.getCount() - 1, which is 3 with four pages.
     * Only the button handlers change it, and each change is followed by setCurrentItem and
     * showPoint.
     */
    private int nowPoi = 0;//记录小点的位置

    /**
     * Handed to SoftExpoUtil.showPoints with the page count. showPoint compares nowPoi with its
     * size to spot the last page, so the submit text appears only if it holds one entry per page.
     */
    private List<View> points = new ArrayList<>();

    /**
     * postUserMsg reads id and phone from it, so it must be non-null by the time the form is sent.
     */
    private SoftExpoUserEntity.UserBean userBean;
    private SoftExpoUserMsgPagerAdapter pagerAdapter;
    /**
     * Shown by postUserMsg. Dismissed by showToast and showIsSuccess.
     */
    private ProgressDialog mProgressDialog;

    // Method bodies are supplied at runtime by the hot-fix library
    static {
        // Runs once, when the class is loaded.
        fixHelper.fixfunc(new int[]{10063, 10064, 10065, 10066, 10067, 10068, 10069, 10070, 10071, 10072, 10073, 10074,
                10075, 10076, 10077, 10078, 10079, 10080, 10081, 10082, 10083, 10084, 10085, 10086, 10087, 10088, 10089,
                10090});
    }

    /**
     * 启动此Activity
     * @param fromActivity
     */
    public static void intentActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, SoftExpoUserSaveMsgActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override protected int getContentViewId() {
        return R.layout.softexpo_user_save_msg_activity;
    }

    @Override
    protected void initData() {
        // the logged-in user whose profile this is
        userBean = new SoftExpoUserModel().getSoftExpoUser();
    }

    @Override
    protected void initView() {
        top_title.setText(R.string.softexpo_user_msg_title);
        rl_left_back_btn.setOnClickListener(SoftExpoUserSaveMsgActivity$$Lambda$1.lambdaFactory$(this));
        // Not cancelable, so the back key does not close it while a post is waiting. Only
        // showToast or showIsSuccess close it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.softexpo_user_msg_posting));
        mProgressDialog.setCancelable(false);
        // setViewPager must come before showPoint, which reads the adapter's page count.
        setViewPager();
        setClick();
        showPoint();
    }

    private void setClick() {
        tv_do_back.setOnClickListener(SoftExpoUserSaveMsgActivity$$Lambda$2.lambdaFactory$(this));
        tv_do_next.setOnClickListener(SoftExpoUserSaveMsgActivity$$Lambda$3.lambdaFactory$(this));
    }

    @Override
    public void setPresenter() {
        // The presenter is attached to this view, so it can call back into showToast and
        // showIsSuccess.
        presenter = new SoftExpoUserSaveMsgPresenter();
        presenter.attachView(this);
    }

    /**
     * The four pages: basic, goal, post, guild. All stay alive, so each keeps what was chosen.
     */
    private void setViewPager() {
        basicInfoFragment = SoftExpoUserBasicInfoFragment.newInstance();
        goalInfoFragment = SoftExpoUserGoalInfoFragment.newInstance();
        postInfoFragment = SoftExpoUserPostInfoFragment.newInstance();
        guildInfoFragment = SoftExpoUserGuildInfoFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(basicInfoFragment);
        fragments.add(goalInfoFragment);
        fragments.add(postInfoFragment);
        fragments.add(guildInfoFragment);
        pagerAdapter = new SoftExpoUserMsgPagerAdapter(getSupportFragmentManager(), fragments);
        // Four pages give a limit of 3. That keeps three pages on each side of the current one,
        // which covers all four from any position.
        view_pager.setOffscreenPageLimit(fragments.size() - 1);
        view_pager.setAdapter(pagerAdapter);
        // nowPoi is still 0 here, so the form opens on the basic page.
        view_pager.setCurrentItem(nowPoi);
    }

    //小点的显示
    private void showPoint() {
        // Redrawn after every page change. With four dots, nowPoi 3 gives the submit text and 0 to
        // 2 give the next text.
        SoftExpoUtil.showPoints(soft_expo_point, points, pagerAdapter.getCount(), nowPoi,
                R.color.softexpo_user_select_on, R.color.softexpo_user_select_off);
        // the last page sends the form
        tv_do_next.setText(nowPoi == points.size() - 1 ? R.string.softexpo_user_msg_submit : R.string.softexpo_user_msg_next);
    }

    @Override public void showToast(String msg) {
        // Dismisses the progress dialog first, so a message also ends any wait that postUserMsg
        // started.
        mProgressDialog.dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override public native void showNameShake();

    @Override public native void showDwmcShake();

    @Override public native void showDwybShake();

    @Override public native void showDwdzShake();

    @Override public native void showMailShake();

    @Override public String getInputName() {
        // The basic page's inputs are read straight from its fragment. postUserMsg collects them
        // through these getters.
        return basicInfoFragment.getInputName();
    }

    @Override public String getInputDwmc() {
        return basicInfoFragment.getInputDwmc();
    }

    @Override public String getInputDwyb() {
        return basicInfoFragment.getInputDwyb();
    }

    @Override public String getInputDwdz() {
        return basicInfoFragment.getInputDwdz();
    }

    @Override public String getInputMail() {
        return basicInfoFragment.getInputMail();
    }

    @Override public String getChooseSex() {
        return basicInfoFragment.getChooseSex();
    }

    @Override public native void saveMsg(String zytjAll, String superJobAll);

    @Override public native void showGuild(List<SoftExpoUserSaveMsgGuildEntity> msgGuildEntity);

    @Override public native void showGridView(List<String> types);

    /**
     * Saved: the home screen again.
     */
    @Override public void showIsSuccess() {
        // The dialog is dismissed before finish, so it is not left open on a finishing screen.
        mProgressDialog.dismiss();
        ToastUtils.showToast(this, getString(R.string.softexpo_user_msg_saved));
        // Opens the home screen and then finishes this one, so back does not return to the form.
        SoftExpoFristHomeActivity.intentLogin(this);
        finish();
    }

    /**
     * Sends the four pages as one JSON text, for the saved user.
     */
    private void postUserMsg() {
        // Twelve keys: id and phone from the saved user, six from the basic page, goal and post
        // from their pages, and pname and cname from the guild page. userBean is dereferenced
        // here, so a null user fails at this point.
        JsonObject info = new JsonObject();
        info.addProperty("id", userBean.getId());
        info.addProperty("phone", userBean.getPhone());
        info.addProperty("name", getInputName());
        info.addProperty("dwmc", getInputDwmc());
        info.addProperty("dwyb", getInputDwyb());
        info.addProperty("dwdz", getInputDwdz());
        info.addProperty("mail", getInputMail());
        info.addProperty("sex", getChooseSex());
        info.addProperty("goal", goalInfoFragment.getChooseName());
        info.addProperty("post", postInfoFragment.getChooseName());
        info.addProperty("pname", guildInfoFragment.getChoosePname());
        info.addProperty("cname", guildInfoFragment.getChooseCname());
        // Shown before the call, so it covers the whole request until the presenter answers.
        mProgressDialog.show();
        // The whole form goes to the presenter as one string from JsonObject.toString.
        presenter.postUserMsg(info.toString());
    }

    @Override public native void updateUserMsgSuccess();

    /**
     * Static entry for the top-bar back listener. access$lambda$1 and access$lambda$2 serve the
     * back and next texts.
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

    /** the top bar's back button */
    private void _lambda$initView$186(View view) {
        finish();
    }

    /** back: the page before, or away from the first page */
    private void _lambda$setClick$187(View view) {
        // From page 0, back leaves the form. Otherwise page 2, for example, goes to page 1, and
        // the dots and button text update.
        if (nowPoi > 0) {
            nowPoi--;
            view_pager.setCurrentItem(nowPoi);
            showPoint();
        } else {
            finish();
        }
    }

    /** next: the page is checked first; the last page sends the form */
    private void _lambda$setClick$188(View view) {
        boolean checked;
        // Each page is checked by its own fragment. The default branch covers page 3, the guild
        // page.
        switch (nowPoi) {
            case 0:
                checked = basicInfoFragment.saveBasicinfo();
                break;
            case 1:
                checked = goalInfoFragment.saveGoalInfo();
                break;
            case 2:
                checked = postInfoFragment.savePostInfo();
                break;
            default:
                checked = guildInfoFragment.saveGuildInfo();
                break;
        }
        // A failed check keeps nowPoi as it is, so the user stays on the same page.
        if (!checked) {
            return;
        }
        // With four pages, nowPoi 0 to 2 moves to the next page. At 3 the form is posted instead.
        if (nowPoi < pagerAdapter.getCount() - 1) {
            nowPoi++;
            view_pager.setCurrentItem(nowPoi);
            showPoint();
        } else {
            postUserMsg();
        }
    }

}
