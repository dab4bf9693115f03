/*
 * Tests the collected-exhibitor list, a fragment placed in fl_softexpo_content of both the user
 * exhibitor screen and the info detail screen. A login is stored as user 1001 in shared
 * preferences. One collection is then made through the model and awaited through its callback
 * before the screen opens, so the list holds three rows. The tests follow a row to the exhibitor
 * screen and its page, and remove a collection with a long press and its dialog. They also cover
 * the logged-out toast, the offline refresh toast, and the error view's reload once a network is
 * connected again.
 */
package com.eldero.android.product.softexpo.function.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.eldero.android.platform.utils.SharePreUtils;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.SoftExpoConstant;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoExhibitorActivity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoUserExhibitorActivity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorConstract;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorModel;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.info.activity.SoftExpoInfoDetailActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class SoftExpoUserExhibitorActivityTest extends ExhibitorTest {

    /** The user as the login keeps it. */
    private static void login() {
        // The bean is parsed from JSON holding the id, phone and code of user 1001, then saved
        // under the login key the screens read.
        SoftExpoUserEntity.UserBean user = new Gson().fromJson("{\"id\":\"1001\",\"phone\":\"13800000001\",\"code\":\"QR1001\"}",
                SoftExpoUserEntity.UserBean.class);
        SharePreUtils.saveOBJECTToPreference(SoftExpoConstant.SoftExpoLoginKey, user, RuntimeEnvironment.getApplication());
    }

    private static SoftExpoUserExhibitorActivity start() {
        return open(SoftExpoUserExhibitorActivity.class, caller -> SoftExpoUserExhibitorActivity.intentActivity(caller, "我的展商"));
    }

    /** A view of the hosted list fragment. */
    private static <V extends View> V part(FragmentActivity screen, int id) {
        // The lookup searches the fragment's own view, which holds the list, the error view and
        // the reload button.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_softexpo_content).getView().findViewById(id);
    }

    @Test
    public void listsTheCollectedExhibitorsOpensOneAndALongPressRemovesIt() {
        login();
        // A one-element array lets the callback set a flag that the lambda below can read, since a
        // lambda cannot capture a reassigned local.
        boolean[] collected = {false};
        // Collects exhibitor 2007 for user 1001 before the screen opens, which brings the list to
        // three rows.
        new SoftExpoExhibitorModel().doScZsOrMeeting("zs", "2007", "星河工业软件集团", "1001", "", new Collected(collected));
        idleUntil(() -> collected[0]);

        SoftExpoUserExhibitorActivity screen = start();
        ListView list = part(screen, R.id.infolist);
        idleUntil(() -> rows(list) == 3);
        assertEquals("智联人工智能科技有限公司", ((SoftExpoExhibitorEntity.InfosBean) list.getItemAtPosition(1)).getZsmc());

        list.performItemClick(null, 1, 0);
        Intent exhibitor = shadowOf(screen).getNextStartedActivity();
        // The row opens the exhibitor screen with intent_type all, and replaying that intent gives
        // the page it starts, marked as coming from zssc.
        assertEquals("all", exhibitor.getStringExtra("intent_type"));
        Intent page = handsOn(SoftExpoExhibitorActivity.class, exhibitor);
        assertEquals(BaseConfig.ZS_ARTICLE + "2002", page.getStringExtra("url"));
        assertEquals("zssc", page.getStringExtra("from"));

        // The long-press listener is called directly at position 1, the row opened above, and the
        // dialog's submit button confirms the removal.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.btn_softexpo_dialog_submit).performClick();
        // The row leaves the list at once. The wait below then checks that the server kept only
        // 2005 and 2007 for the user.
        assertEquals(2, rows(list));
        idleUntil(() -> server.data().getAsJsonObject("exhibitorCollections").getAsJsonObject("1001")
                .getAsJsonArray("zs").toString().equals("[\"2005\",\"2007\"]"));
        ((SingleLayoutListView) list).pull2RefreshManually();
        // Two getSczsList.do requests show the refresh really asked the server again and still got
        // two rows.
        idleUntil(() -> rows(list) == 2 && server.received.stream().filter(p -> p.endsWith("getSczsList.do")).count() == 2);
    }

    @Test
    public void loggedOutOrOfflineSaysSo() {
        // Without a saved login, opening the screen only shows the toast checked below.
        start();
        assertEquals("小主，登录才能看自己收藏的展商哦！", ShadowToast.getTextOfLatestToast());

        // the info page hosts the same list
        login();
        SoftExpoInfoDetailActivity info = Robolectric.buildActivity(SoftExpoInfoDetailActivity.class).setup().get();
        ListView list = part(info, R.id.infolist);
        idleUntil(() -> rows(list) == 2);
        // Position 2 is collection 2005, and its id is passed on as intent_id.
        list.performItemClick(null, 2, 0);
        assertEquals("2005", shadowOf(info).getNextStartedActivity().getStringExtra("intent_id"));
        // Once offline, a pull-to-refresh shows a toast instead of loading.
        offline();
        ((SingleLayoutListView) list).pull2RefreshManually();
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());

        SoftExpoUserExhibitorActivity screen = start();
        // Opened offline, the fragment shows the error view and hides the list.
        assertEquals(View.VISIBLE, part(screen, R.id.ll_net_bad).getVisibility());
        assertEquals(View.GONE, part(screen, R.id.infolist).getVisibility());
        // with the network back, reload lists them
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network info makes the network available again before the reload.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        part(screen, R.id.btn_reload).performClick();
        ListView mine = part(screen, R.id.infolist);
        idleUntil(() -> rows(mine) == 2);
    }

    /** Records that a collection was made. */
    private static final class Collected implements SoftExpoExhibitorConstract.RequestCallback {
        private final boolean[] done;

        Collected(boolean[] done) {
            this.done = done;
        }

        @Override
        public void successed() {
            done[0] = true;
        }

        @Override
        public void failed(String result) {
        }

        @Override
        public void hotSearchSuccessed(List<SoftExpoSearchHotEntity> list) {
        }

        @Override
        public void zsIdsSuccessed(String zsids) {
        }

        @Override
        public void hotExhibitorSeuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
        }

        @Override
        public void searchSuccessed(List<SoftExpoExhibitorEntity.InfosBean> list) {
        }
    }
}
