package com.eldero.android.product.softexpo.function.usersavemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;

import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.usersavemsg.activity.SoftExpoUserSaveMsgActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import server.StandInServer;

public class SoftExpoUserSaveMsgActivityTest extends ServerTest {

    /**
     * Parsed with Gson into a UserBean. The closing assertions read this user's saved profile from
     * the second entry of the server's fairUsers.
     */
    private static final String USER = "{\"id\":\"1002\",\"phone\":\"13800000002\",\"code\":\"QR1002\"}";

    private SoftExpoUserSaveMsgActivity form;
    private ViewPager pager;

    /** User 1002 of the seed, who has just logged in with a profile to complete. */
    @Before
    public void newUser() throws Exception {
        // Saved before the activity is built, so the row is already in the database while the
        // activity sets up.
        x.getDb(MyApplication.daoConfig).save(new Gson().fromJson(USER, SoftExpoUserEntity.UserBean.class));
        form = Robolectric.buildActivity(SoftExpoUserSaveMsgActivity.class).setup().get();
        pager = form.findViewById(R.id.view_pager);
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Next, and the toast it gives (null if none). */
    private String next() {
        // Cleared first, so a toast from an earlier step is not read as this click's answer.
        ShadowToast.reset();
        form.findViewById(R.id.tv_do_next).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private GridView grid(int page, int id) {
        // instantiateItem gives the page's Fragment, and its view is read at once. The page must
        // already have a created view, or getView returns null and the lookup fails.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(id);
    }

    private static void pick(GridView grid, int position) {
        // Passes no view and uses the position as the row id too, so the grid's listener sees only
        // position and id.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void eachPageIsCheckedAndTheLastSendsTheProfile() {
        // With every field empty, the name check answers first.
        assertEquals("请输入姓名！", next());
        type(R.id.input_name, "张三");
        type(R.id.input_dwmc, "软件园");
        // A four-digit postcode fails, while 210000 passes. A mail with nothing after the @ part
        // but "fair" fails. The postcode is reported before the mail, so the checks run in that
        // order.
        type(R.id.input_dwyb, "2100");
        type(R.id.input_dwdz, "软件大道2号");
        type(R.id.input_mail, "zhangsan@fair");
        assertEquals("请输入正确的单位邮编！", next());
        type(R.id.input_dwyb, "210000");
        assertEquals("请输入正确的邮箱地址！", next());
        type(R.id.input_mail, "zhangsan@fair.example");
        // This choice is what is later stored as sex 2.
        form.findViewById(R.id.ll_sex_girl).performClick();
        next();
        assertEquals(1, pager.getCurrentItem());

        // Pages 1 and 2 work alike. The cell at position 0 does not count as a choice, while
        // position 2 passes and moves the pager on. The stored goal and post come from these two
        // picks.
        for (int page = 1; page <= 2; page++) {
            pick(grid(page, R.id.pname_grid), 0);
            assertEquals("请选择用户身份！", next());
            pick(grid(page, R.id.pname_grid), 2);
            next();
        }
        assertEquals(3, pager.getCurrentItem());

        GridView pname = grid(3, R.id.pname_grid);
        // This page's first grid fills only later, so the test waits until it holds four
        // committees before pressing next.
        idleUntil(() -> pname.getAdapter() != null && pname.getAdapter().getCount() == 4);
        assertEquals("请选择专业委员会！", next());
        // a type picked under another committee does not count for the new one
        pick(pname, 1);
        GridView cname = grid(3, R.id.cname_grid);
        pick(cname, 0);
        // Once committee 2 is picked, the type grid shows 政府机构 first, and next still asks for a
        // type.
        pick(pname, 2);
        assertEquals("政府机构", cname.getAdapter().getItem(0));
        assertEquals("请选择观众或订阅用户类型！", next());
        pick(cname, 0);
        next();
        // The started screen and the stored profile are checked only after the activity reports
        // finishing.
        idleUntil(form::isFinishing);
        assertEquals(SoftExpoFristHomeActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = server.data().getAsJsonArray("fairUsers").get(1).getAsJsonObject().getAsJsonObject("info");
        assertEquals("张三", saved.get("name").getAsString());
        assertEquals("2", saved.get("sex").getAsString());
        assertEquals("邮轮旅游", saved.get("goal").getAsString());
        assertEquals("专业观众", saved.get("post").getAsString());
        assertEquals("信息安全", saved.get("pname").getAsString());
        assertEquals("政府机构", saved.get("cname").getAsString());
    }

    @Test
    public void anEmojiIsTakenOutAsItIsTyped() {
        EditText name = form.findViewById(R.id.input_name);
        name.setText("张三");
        // The surrogate pair of one emoji is appended. The field drops it as it is typed, keeps 张三
        // and toasts the refusal.
        name.append("\uD83D\uDE00");
        assertEquals("张三", name.getText().toString());
        assertEquals("不支持输入表情符号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingGuildListIsReported() {
        // Registered before a second activity is built, so its request to completeInformation.do
        // gets a 500. That activity then toasts 网络不给力 and stays open.
        server.handle("/njrbjis/interfaces/completeInformation.do", request -> StandInServer.text(500, "down"));
        form = Robolectric.buildActivity(SoftExpoUserSaveMsgActivity.class).setup().get();
        idleUntil(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
