/*
 * Tests the friend list screen and the friend model against the server's data for user 1001, who
 * has eleven friends. login saves that user to the xUtils database, and it is public so the home
 * screen tests reuse it. The tests cover the list loading in pages of ten and then one, and a long
 * press that deletes a friend after a dialog. They also cover a first load that fails when the
 * user's card is missing, with a reload button, and the model turning a scanned code into a user
 * that can be added only once.
 */
package com.eldero.android.product.softexpo.function.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.ServerTest;
import com.eldero.android.product.application.MyApplication;
import com.eldero.android.product.softexpo.function.friend.activity.SoftExpoFriendActivity;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendConstract;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendEntity;
import com.eldero.android.product.softexpo.function.friend.mvp.SoftExpoFriendModel;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

public class SoftExpoFriendTest extends ServerTest {

    /** The saved (logged-in) user of the seed: 1001, with eleven friends. */
    public static SoftExpoUserEntity.UserBean login() throws Exception {
        SoftExpoUserEntity.UserBean user = new Gson().fromJson(
                "{\"id\":\"1001\",\"phone\":\"13800000001\",\"code\":\"QR1001\"}", SoftExpoUserEntity.UserBean.class);
        x.getDb(MyApplication.daoConfig).saveOrUpdate(user);
        return user;
    }

    private static SoftExpoFriendActivity open() {
        return open(SoftExpoFriendActivity.class, userHome -> SoftExpoFriendActivity.intentActivity(userHome, "我的好友"));
    }

    /**
     * The list's adapter wraps the data adapter with header and footer rows. Unwrapping it makes
     * getCount and getItem count friends from index 0.
     */
    private static ListAdapter rows(SingleLayoutListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String name(SingleLayoutListView list, int row) {
        return ((SoftExpoFriendEntity.FriendsBean) rows(list).getItem(row)).getName();
    }

    @Test
    public void theUsersFriendsComePageByPage() throws Exception {
        login();
        SoftExpoFriendActivity screen = open();
        assertEquals("我的好友", ((android.widget.TextView) screen.findViewById(R.id.top_title)).getText().toString());
        SingleLayoutListView list = (SingleLayoutListView) screen.findViewById(R.id.infolist);
        // The first page holds ten of the eleven friends.
        idleUntil(() -> rows(list).getCount() == 10);
        assertEquals("李娜", name(list, 0));
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
        // the footer loads the next page
        tapEnd(list);
        // The second page adds the one remaining friend at index 10.
        idleUntil(() -> rows(list).getCount() == 11);
        assertEquals("孙浩", name(list, 10));
        list.pull2RefreshManually();
        // The third getfriendlist.do request is the refresh, and it resets the list to the first
        // page's ten rows.
        idleUntil(() -> server.received.stream().filter(p -> p.endsWith("getfriendlist.do")).count() == 3
                && rows(list).getCount() == 10);
    }

    @Test
    public void aLongPressDeletesTheFriendAfterTheDialog() throws Exception {
        login();
        SoftExpoFriendActivity screen = open();
        SingleLayoutListView list = (SingleLayoutListView) screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list).getCount() == 10);
        // row 1 under the header: the first friend
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        // The dialog's btn2 confirms the deletion.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn2).performClick();
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list drops from eleven to ten, and the screen reloads without the friend
        // who was first before.
        JsonArray friends = server.data().getAsJsonObject("friendLists").getAsJsonArray("1001");
        assertEquals(10, friends.size());
        idleUntil(() -> rows(list).getCount() == 10 && !"李娜".equals(name(list, 0)));
    }

    @Test
    public void aFailedListOffersReload() throws Exception {
        login();
        JsonArray cards = server.data().getAsJsonArray("fairUsers");
        // The first card, kept as me, is removed so the list request fails with a user-not-found
        // toast. It is put back before the reload.
        JsonElement me = cards.remove(0);
        SoftExpoFriendActivity screen = open();
        idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_net_bad).getVisibility());
        cards.add(me);
        screen.findViewById(R.id.btn_reload).performClick();
        SingleLayoutListView list = (SingleLayoutListView) screen.findViewById(R.id.infolist);
        idleUntil(() -> rows(list).getCount() == 10);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_net_bad).getVisibility());
    }

    /** What the home screen's scan asks: the user of a scanned code, then adding that user. */
    @Test
    public void aScannedCodeFindsItsUserWhoCanBeAddedOnce() throws Exception {
        SoftExpoUserEntity.UserBean me = login();
        List<String> heard = new ArrayList<>();
        // Each callback adds one entry to heard, so the waits can count answers and the final
        // check can compare their order.
        SoftExpoFriendConstract.RequestCallback callback = new SoftExpoFriendConstract.RequestCallback() {
            public void onDataNotAvailable() {
                heard.add("none");
            }

            public void getFriendInfo(SoftExpoUserEntity.UserBean bean) {
                heard.add(bean.getId());
            }

            public void getFriendlistSuccessed(List<SoftExpoFriendEntity.FriendsBean> l, String id) {
                heard.add("list");
            }

            public void failed(String msg) {
                heard.add(msg);
            }

            public void successed() {
                heard.add("added");
            }
        };
        SoftExpoFriendModel model = new SoftExpoFriendModel();
        // QR1013 resolves to user 1013. C9999 matches nobody and gives the failure message
        // instead.
        model.getFriendUserInfo("QR1013", callback);
        idleUntil(() -> heard.size() == 1);
        model.getFriendUserInfo("C9999", callback);
        idleUntil(() -> heard.size() == 2);
        model.addFriend("QR1013", me, callback);
        idleUntil(() -> heard.size() == 3);
        // Adding the same code a second time fails because 1013 is already a friend, while the
        // friend list keeps the first add.
        model.addFriend("QR1013", me, callback);
        idleUntil(() -> heard.size() == 4);
        assertEquals(List.of("1013", "查无此人", "added", "已是好友"), heard);
        assertFalse(server.data().getAsJsonObject("friendLists").getAsJsonArray("1001").isEmpty());
    }
}
