/*
 * Lets the user pick a pname from one grid and then a cname from a second grid whose options
 * depend on that pname. Both option lists come from guild entities handed to showGuild after
 * initView calls presenter.requestGuild(), and showGuild fills both grids. Taps reach private
 * handlers through two listener classes. A pname tap swaps in the matching entity's cname list and
 * clears cname when pname changes, and saveGuildInfo then requires both choices to be non-empty.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.eldero.android.platform.base.BaseFragment;
import com.eldero.android.platform.utils.StringUtils;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.platform.widget.MyGridView;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.usersavemsg.adapter.SoftExpoUserCMsgGridAdapter;
import com.eldero.android.product.softexpo.function.usersavemsg.adapter.SoftExpoUserPMsgGridAdapter;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgConstract;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgGuildEntity;
import com.eldero.android.product.softexpo.function.usersavemsg.mvp.SoftExpoUserSaveMsgPresenter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SoftExpoUserGuildInfoFragment extends BaseFragment<SoftExpoUserSaveMsgConstract.Presenter> implements SoftExpoUserSaveMsgConstract.View{

    @ViewInject(R.id.cname_grid)
    private MyGridView cname_grid;
    @ViewInject(R.id.pname_grid)
    private MyGridView pname_grid;

    private SoftExpoUserCMsgGridAdapter cMsgGridAdapter;
    private SoftExpoUserPMsgGridAdapter pMsgGridAdapter;
    /**
     * Kept from showGuild so that a later pname tap can look up the matching entity's cname list.
     */
    private List<SoftExpoUserSaveMsgGuildEntity> guildEntityList = new ArrayList<>();
    private List<String> pGuilds = new ArrayList<>();
    /**
     * Once showGuild has run, this is the same list object the c adapter holds, because each later
     * assignment is followed by dataChange. A tap position on the second grid therefore indexes it
     * directly.
     */
    private List<String> cGuilds = new ArrayList<>();
    private String pname = "";
    private String cname = "";

    public static SoftExpoUserGuildInfoFragment newInstance() {
        SoftExpoUserGuildInfoFragment fragment = new SoftExpoUserGuildInfoFragment();
        return fragment;
    }

    // 供监听类调用私有的点击回调
    static void performCnameItemClick(SoftExpoUserGuildInfoFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onCnameItemClick(parent, view, position, id);
    }

    static void performPnameItemClick(SoftExpoUserGuildInfoFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.onPnameItemClick(parent, view, position, id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.softexpo_user_info_guild_fragment_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both adapters are built before requestGuild because showGuild feeds both of them.
        // initView also dereferences presenter, so setPresenter must have run first.
        cMsgGridAdapter = new SoftExpoUserCMsgGridAdapter(getActivity());
        pMsgGridAdapter = new SoftExpoUserPMsgGridAdapter(getActivity());
        presenter.requestGuild();
        // The listeners are attached now, but the grids get their adapters only in showGuild, so
        // there is nothing to tap until the guild data arrives.
        cname_grid.setOnItemClickListener(SoftExpoUserGuildInfoFragmentCnameItemClickListener.lambdaFactory(this));
        pname_grid.setOnItemClickListener(SoftExpoUserGuildInfoFragmentPnameItemClickListener.lambdaFactory(this));
    }

    private void onCnameItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 全部 is stored as "", which saveGuildInfo treats as no choice.
        String cnameChoose = this.cGuilds.get(position);
        if("全部".equals(cnameChoose)){
            cnameChoose = "";
        }
        cname = cnameChoose;
        cMsgGridAdapter.choosePoi(position);
    }

    private void onPnameItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts from an empty list, so when no entity's pname matches, the second grid is cleared
        // instead of keeping the old options. Tapping 全部 searches for an entity whose pname is "".
        // With none, the second grid ends up empty.
        cGuilds = new ArrayList<>();
        String pnameChoose = this.pGuilds.get(position);
        if("全部".equals(pnameChoose)){
            pnameChoose = "";
        }
        for(SoftExpoUserSaveMsgGuildEntity item : guildEntityList){
            // getPname() is called on each entity up to the match, so those entities need a
            // non-null pname. The first match wins, and a duplicate pname later in the list is
            // never used.
            if((item.getPname()).equals(pnameChoose)){
                cGuilds = item.getCguilds();
                break;
            }
        }
        // Example: with pname A and a cname chosen, tapping B resets cname to "" because the old
        // choice came from A's list. Tapping A again keeps cname.
        if (!TextUtils.equals(pname, pnameChoose)) {
            cname = "";
        }
        pname = pnameChoose;
        // The c adapter's highlight index is not touched here, so the new list shows whichever
        // cell sits at the old index as selected.
        cMsgGridAdapter.dataChange(cGuilds);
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
        // the guild list comes through a presenter of its own, with this page as its view
        presenter = new SoftExpoUserSaveMsgPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showGuild(List<SoftExpoUserSaveMsgGuildEntity> guildEntityList) {
        // Example: entities with pnames A and B give a first grid of [全部, A, B] and a second grid
        // showing A's own cname list, into which 全部 is inserted at index 0. The first grid's
        // highlight starts on 全部 while the second grid shows A's options.
        this.guildEntityList = guildEntityList;
        for(SoftExpoUserSaveMsgGuildEntity item : guildEntityList){
            pGuilds.add(item.getPname());
        }
        // 全部 is added only when the first entry is not already 全部, so an entity list whose first
        // pname is 全部 does not get it twice.
        if(pGuilds != null && pGuilds.size()>0 && !"全部".equals(pGuilds.get(0))){
            pGuilds.add(0, "全部");
        }
        pMsgGridAdapter.dataChange(pGuilds);
        pname_grid.setAdapter(pMsgGridAdapter);
        if(guildEntityList != null && guildEntityList.size()>0) {
            cGuilds = guildEntityList.get(0).getCguilds();
            cGuilds.add(0, "全部");
        }
        cMsgGridAdapter.dataChange(cGuilds);
        cname_grid.setAdapter(cMsgGridAdapter);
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

    /** 选中的专业委员会（"" 为未选） */
    public String getChoosePname() {
        return pname;
    }

    /** 选中的观众或订阅用户类型（"" 为未选） */
    public String getChooseCname() {
        return cname;
    }

    /**
     * pname is checked before cname, so with neither chosen only the pname toast shows. Since both
     * grids map 全部 to "", each grid needs a concrete option picked.
     */
    public boolean saveGuildInfo() {
        if (StringUtils.isEmpty(pname)){
            showToast("请选择专业委员会！");
            return false;
        }else if (StringUtils.isEmpty(cname)){
            showToast("请选择观众或订阅用户类型！");
            return false;
        }else{
            return true;
        }
    }
}
