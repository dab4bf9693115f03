/*
 * Shows a fixed grid of nine options and records the one tapped as pname, with the first option,
 * 全部, standing for no choice. Taps arrive from the grid listener class through
 * performPnameItemClick, and the handler updates both pname and the adapter's highlight. Of the
 * view contract's methods, only showToast does anything here. The choice is read through
 * getChooseName and checked by saveGoalInfo.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.MyGridView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.usersavemsg.adapter.SoftExpoUserPMsgGridAdapter;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgConstract;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgGuildEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoUserGoalInfoFragment extends BaseFragment<SoftExpoUserSaveMsgConstract.Presenter> implements SoftExpoUserSaveMsgConstract.View{

    @ViewInject(R.id.pname_grid)
    private MyGridView pname_grid;

    private SoftExpoUserPMsgGridAdapter pMsgGridAdapter;
    private List<String> pGuilds = new ArrayList<>();
    /**
     * Empty until a real option is tapped, and tapping 全部 sets it back to empty.
     */
    private String pname = "";


    public static SoftExpoUserGoalInfoFragment newInstance() {
        SoftExpoUserGoalInfoFragment fragment = new SoftExpoUserGoalInfoFragment();
        return fragment;
    }

    // 供监听类调用私有的点击回调
    static void performPnameItemClick(SoftExpoUserGoalInfoFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onPnameItemClick(parent, view, position, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.softexpo_user_info_goal_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // pGuilds goes to the adapter as the same list, so a tapped position indexes pGuilds
        // directly and matches the cell the user saw.
        pMsgGridAdapter = new SoftExpoUserPMsgGridAdapter(getActivity());
        // 全部 sits at index 0, which is also the adapter's starting highlight, so the first picture
        // agrees with pname being "".
        pGuilds.add("全部");
        pGuilds.add("国际邮轮");
        pGuilds.add("邮轮旅游");
        pGuilds.add("游艇租赁");
        pGuilds.add("零售商");
        pGuilds.add("批发商");
        pGuilds.add("海事");
        pGuilds.add("媒体");
        pGuilds.add("其他");
        pMsgGridAdapter.dataChange(pGuilds);
        pname_grid.setAdapter(pMsgGridAdapter);
        pname_grid.setOnItemClickListener(SoftExpoUserGoalInfoFragmentItemClickListener.lambdaFactory(this));
    }

    private void onPnameItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: a tap at position 3 reads 游艇租赁 into pname and highlights cell 3. A tap at
        // position 0 reads 全部, which is stored as "".
        String pnameChoose = this.pGuilds.get(position);
        if("全部".equals(pnameChoose)){
            pnameChoose = "";
        }
        pname = pnameChoose;
        pMsgGridAdapter.choosePoi(position);
    }

    @Override
    public void saveMsg(String name, String value) {

    }

    @Override
    public void showDwmcShake() {

    }

    @Override
    public void showDwybShake() {

    }

    @Override
    public void showDwdzShake() {

    }

    @Override
    public void showMailShake() {

    }

    @Override
    public void showNameShake() {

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
        return null;
    }

    @Override
    public String getInputName() {
        return null;
    }

    @Override
    public String getInputDwmc() {
        return null;
    }

    @Override
    public String getInputDwyb() {
        return null;
    }

    @Override
    public String getInputDwdz() {
        return null;
    }

    @Override
    public String getInputMail() {
        return null;
    }

    /** 选中的一项（"" 为未选） */
    public String getChooseName() {
        return pname;
    }

    public boolean saveGoalInfo() {
        // Because 全部 maps to "", leaving the first option highlighted fails this check just as not
        // tapping at all does.
        if (StringUtils.isEmpty(pname)){
            showToast("请选择用户身份！");
            return false;
        }else{
            return true;
        }
    }
}
