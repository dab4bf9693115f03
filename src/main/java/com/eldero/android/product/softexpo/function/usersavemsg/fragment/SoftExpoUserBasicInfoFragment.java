/*
 * Collects basic user details from five text inputs (name, dwmc, dwyb, dwdz, mail) and a sex
 * choice made by tapping one of two rows. Row taps travel through two small listener classes and
 * the static perform methods to private handlers, which swap the two icons and record the choice
 * in sex. The getters of the save-message view contract read the inputs live when called, and
 * saveBasicinfo checks the inputs in a fixed order before a save.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.EditValid;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgConstract;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgGuildEntity;
import com.eldero.android.product.softexpo.util.ContainsEmojiEditText;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoUserBasicInfoFragment extends BaseFragment<SoftExpoUserSaveMsgConstract.Presenter> implements SoftExpoUserSaveMsgConstract.View{

    /**
     * "0" until a row is tapped, then "1" after the boy row or "2" after the girl row.
     * getChooseSex returns it unchanged.
     */
    private String sex = "0";

    /**
     * These fields are bound by xUtils from the layout ids. initView and the input getters
     * dereference them, so they must be bound before either runs.
     */
    @ViewInject(R.id.input_name)
    private ContainsEmojiEditText input_name;
    @ViewInject(R.id.input_dwmc)
    private ContainsEmojiEditText input_dwmc;
    @ViewInject(R.id.input_dwyb)
    private ContainsEmojiEditText input_dwyb;
    @ViewInject(R.id.input_dwdz)
    private ContainsEmojiEditText input_dwdz;
    @ViewInject(R.id.input_mail)
    private ContainsEmojiEditText input_mail;
    @ViewInject(R.id.img_sex_boy)
    private ImageView img_sex_boy;
    @ViewInject(R.id.img_sex_girl)
    private ImageView img_sex_girl;
    @ViewInject(R.id.ll_sex_boy)
    private LinearLayout ll_sex_boy;
    @ViewInject(R.id.ll_sex_girl)
    private LinearLayout ll_sex_girl;

    public static SoftExpoUserBasicInfoFragment newInstance() {
        SoftExpoUserBasicInfoFragment fragment = new SoftExpoUserBasicInfoFragment();
        return fragment;
    }

    // 供监听类调用私有的点击回调
    static void performSexBoyClick(SoftExpoUserBasicInfoFragment fragment, View view) {
        fragment.onSexBoyClick(view);
    }

    static void performSexGirlClick(SoftExpoUserBasicInfoFragment fragment, View view) {
        fragment.onSexGirlClick(view);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.softexpo_user_info_basic_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each row gets its own listener instance tied to this fragment, and taps reach the
        // private handlers below only through these listeners.
        ll_sex_boy.setOnClickListener(SoftExpoUserBasicInfoFragmentSexBoyListener.lambdaFactory(this));
        ll_sex_girl.setOnClickListener(SoftExpoUserBasicInfoFragmentSexGirlListener.lambdaFactory(this));
    }

    private void onSexBoyClick(View view) {
        // After any tap, exactly one of the two icons shows the selected image.
        img_sex_boy.setImageResource(R.mipmap.softexpo_user_select_select_icon);
        img_sex_girl.setImageResource(R.mipmap.softexpo_user_select_nomal_icon);
        sex = "1";
    }

    private void onSexGirlClick(View view) {
        img_sex_boy.setImageResource(R.mipmap.softexpo_user_select_nomal_icon);
        img_sex_girl.setImageResource(R.mipmap.softexpo_user_select_select_icon);
        sex = "2";
    }

    @Override
    public void saveMsg(String name, String value) {

    }

    @Override
    public void showDwmcShake() {
        // The shake callbacks on this page only show a prompt toast and run no animation.
        ToastUtils.showToast("请输入单位名称");
    }

    @Override
    public void showDwybShake() {
        ToastUtils.showToast("请输入单位邮编");
    }

    @Override
    public void showDwdzShake() {
        ToastUtils.showToast("请输入单位地址");
    }

    @Override
    public void showMailShake() {
        ToastUtils.showToast("请输入邮箱地址");
    }

    @Override
    public void showNameShake() {
        ToastUtils.showToast("请输入姓名");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setPresenter() {
    }

    @Override
    public void showGuild(List<SoftExpoUserSaveMsgGuildEntity> guildEntityList) {

    }

    @Override
    public void showGridView(List<String> guilds) {

    }

    @Override
    public void updateUserMsgSuccess() {

    }

    @Override
    public void showIsSuccess() {

    }

    @Override
    public String getChooseSex() {
        return sex;
    }

    @Override
    public String getInputName() {
        return input_name.getText().toString();
    }

    @Override
    public String getInputDwmc() {
        return input_dwmc.getText().toString();
    }

    @Override
    public String getInputDwyb() {
        // Returns the typed text when it is empty or when EditValid.isPostCode(dwyb, true) accepts
        // it. Any other text comes back as "", which a caller cannot tell apart from an empty
        // field.
        String dwyb = input_dwyb.getText().toString();
        if(StringUtils.isEmpty(dwyb) || EditValid.isPostCode(dwyb, true)){
            return dwyb;
        }else{
            return "";
        }
    }

    @Override
    public String getInputDwdz() {
        return input_dwdz.getText().toString();
    }

    @Override
    public String getInputMail() {
        String mail = input_mail.getText().toString();
        // Same rule as getInputDwyb, using EditValid.isEmail: text the check rejects is turned
        // into "".
        if(StringUtils.isEmpty(mail) || EditValid.isEmail(mail, true)){
            return mail;
        }else{
            return "";
        }
    }

    /**
     * Checks name, dwmc, dwyb, dwdz and mail in that order. The first check that fires shows its
     * own toast and returns false, so one message appears per attempt, and true comes back only
     * when none fires. The text views are read directly, not through the getters, so the getters'
     * blanking of rejected values plays no part here.
     */
    public boolean saveBasicinfo() {
        String name = input_name.getText().toString();
        String recipient = input_dwmc.getText().toString();
        String postCode = input_dwyb.getText().toString();

        String recentAddress = input_dwdz.getText().toString();
        String email = input_mail.getText().toString();
        // Example: with a name typed but dwmc blank, the second branch fires and the later fields
        // are not checked.
        if(StringUtils.isEmpty(name)){
            showToast("请输入姓名！");
            return false;
        }else if (StringUtils.isEmpty(recipient)){
            showToast("请输入单位名称！");
            return false;
        }else if (StringUtils.isEmpty(postCode) || EditValid.isPostCode(postCode, false)){
            showToast("请输入正确的单位邮编！");
            return false;
        }else if (StringUtils.isEmpty(recentAddress)){
            showToast("请输入单位地址！");
            return false;
        }else if (StringUtils.isEmpty(email) || EditValid.isEmail(email, false)){
            showToast("请输入正确的邮箱地址！");
            return false;
        }
        return true;
    }
}
