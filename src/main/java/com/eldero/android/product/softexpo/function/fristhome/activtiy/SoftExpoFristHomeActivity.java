/*
 * Runs the expo home screen: a rotating banner, a paged grid of centre columns with page dots, a
 * line of hot search words, and buttons for the user page, search and scanning a friend's code.
 * initData asks the presenter for the banner, the columns and the hot words, and the answers come
 * back through showBanner, showCenterView and showHotSearch, which refill the adapters. A scan
 * goes through a login check, the camera permission, the scanner, onActivityResult, the
 * presenter's user lookup, a yes/no dialog and then addFriend. The dialog keeps the scanned phone
 * and id in fields that its yes button reads later.
 */
package com.eldero.android.product.softexpo.function.fristhome.activtiy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocationClient;
import com.eldero.android.platform.widget.AutoScrollViewPager;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;
import com.eldero.android.product.base.infolist.adapter.InfolistBannerAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.config.BaseConfig;
import com.eldero.android.product.softexpo.baseactivity.BaseTranBarActivity;
import com.eldero.android.product.softexpo.function.exhibitor.activity.SoftExpoExhibitorSearchActivity;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoSearchHotEntity;
import com.eldero.android.product.softexpo.function.fristhome.adapter.SoftExpoFristCenterAdapter;
import com.eldero.android.product.softexpo.function.fristhome.fragment.SoftExpoFristCenterFragment;
import com.eldero.android.product.softexpo.function.fristhome.mvp.SoftExpoFristHomeConstract;
import com.eldero.android.product.softexpo.function.fristhome.mvp.SoftExpoFristHomePresenter;
import com.eldero.android.product.softexpo.function.login.activtiy.SoftExpoMsgCodeLoginActivity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserEntity;
import com.eldero.android.product.softexpo.function.login.mvp.SoftExpoUserModel;
import com.eldero.android.product.softexpo.function.userhome.SoftExpoUserHomeActivity;
import com.eldero.android.product.softexpo.util.MyToast;
import com.eldero.android.product.softexpo.util.SoftExpoUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xutils.view.annotation.ViewInject;

import rx.functions.Action1;

import scanner.ScannerActivity;

public class SoftExpoFristHomeActivity extends BaseTranBarActivity<SoftExpoFristHomeConstract.Presenter> implements SoftExpoFristHomeConstract.View, View.OnClickListener {
    /**
     * These four are assigned in initConstants, which the static block calls, so they are set once
     * the class is loaded and before any instance exists.
     */
    private static String BANNER_TYPE;
    private static String CENTER_TYPE;
    /**
     * The request code passed to startActivityForResult for the scanner; onActivityResult reads a
     * code only when this value comes back.
     */
    public static int SCAN_REQUEST;
    /**
     * Equals Activity.RESULT_OK, the result code the scanner must return before its code is read.
     */
    public static int SCAN_RESULT;
    @ViewInject(R.id.banner_viewpager)
    private AutoScrollViewPager banner_viewpager;
    private SoftExpoFristCenterAdapter centerAdapter;
    @ViewInject(R.id.frist_banner)
    private RelativeLayout frist_banner;
    @ViewInject(R.id.hot_tv)
    private TextView hot_tv;
    @ViewInject(R.id.img_userhome)
    private ImageView img_userhome;
    private InfolistBannerAdapter mBannerAdapter;
    /**
     * The centre grid's pages. The adapter receives this list, and showCenterView clears and
     * refills it before calling dataChange.
     */
    private List<Fragment> mFragmentList = new ArrayList();
    /**
     * Time of the last back press in milliseconds. Starting at 0 makes the first press always
     * count as a first press, since now minus 0 is over 2000.
     */
    private long mPressedTime = 0;
    private RxPermissions rxPermissions;
    @ViewInject(R.id.soft_expo_center)
    private ViewPager soft_expo_center;
    @ViewInject(R.id.soft_expo_point)
    private LinearLayout soft_expo_point;
    @ViewInject(R.id.soft_expo_scan)
    private ImageView soft_expo_scan;
    @ViewInject(R.id.soft_expo_search)
    private RelativeLayout soft_expo_search;
    @ViewInject(R.id.soft_expo_user_center)
    private RelativeLayout soft_expo_user_center;
    @ViewInject(R.id.top_view)
    private RelativeLayout top_view;

    private String fristCateId = "";
    /**
     * The current centre page. PageChangeListener updates it on each selected page and
     * setCenterPager resets it to 0, and showPoint marks this page's dot.
     */
    private int viewpagerPoi = 0;
    /**
     * The dot views, passed with the dot container to SoftExpoUtil.showPoints.
     */
    private List<View> points = new ArrayList();
    /**
     * Number of centre pages, equal to the item count divided by 8 and rounded up. showPoint draws
     * no dots when it is below 2.
     */
    private int count = 0;
    private String userid = "";
    /**
     * Phone of the user named in the latest add-friend dialog, written by showDeleteAlertDialog
     * and sent to addFriend when yes is pressed.
     */
    private String moblie = "";
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Positions in the hot-word list of the words shown; -1 means none, and hotPoi2 stays -1 when
     * the list has only one word.
     */
    private int hotPoi1 = -1;
    private int hotPoi2 = -1;

    private List<IndexFrameEntity.ChannelsBean> channelsList = new ArrayList();
    /**
     * The banner items now shown; auto-scroll runs only while this holds more than one item.
     */
    private List<InfoListEntity.InfoEntity> bannerList = new ArrayList();

    // Registers the hot-fixed implementations of the native methods below
    static {
        fixHelper.fixfunc(new int[]{4211, 4212, 4213, 4214, 4215, 4216, 4217, 4218, 4219, 4220, 4221, 4222, 4223, 4224,
                4225, 4226, 4227, 4228, 4229, 4230, 4231, 4232, 4233});
        initConstants();
    }

    static void initConstants() {
        BANNER_TYPE = "108";
        CENTER_TYPE = "106";
        SCAN_REQUEST = 1;
        SCAN_RESULT = -1;
    }

    public static void intentLogin(Activity activity) {
        Intent intent = new Intent(activity, SoftExpoFristHomeActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task first, so home becomes its only
        // screen and back from home leaves the app instead of returning to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_softexpo_frist_home;
    }

    @Override
    protected void initData() {
        // The three requests are answered separately through showBanner, showCenterView and
        // showHotSearch; the banner size comes from BaseConfig.BANNER_LIST_COUNT.
        presenter.getBanner(BANNER_TYPE, BaseConfig.BANNER_LIST_COUNT);
        presenter.getCenterColInfo(CENTER_TYPE);
        presenter.getHotSearch();
    }

    @Override
    protected void initView() {
        // Created here with this activity; the scan button uses it later to ask for the camera.
        rxPermissions = new RxPermissions(this);
        soft_expo_user_center.setOnClickListener(this);
        img_userhome.setOnClickListener(this);
        soft_expo_search.setOnClickListener(this);
        soft_expo_scan.setOnClickListener(this);
        mBannerAdapter = new InfolistBannerAdapter(this);
        banner_viewpager.setAdapter(mBannerAdapter);
        banner_viewpager.setInterval(BaseConfig.BANNER_INTERVAL);
        // The adapter is built on mFragmentList, which showCenterView refills in place before
        // calling dataChange.
        centerAdapter = new SoftExpoFristCenterAdapter(getSupportFragmentManager(), mFragmentList);
        soft_expo_center.setAdapter(centerAdapter);
        // Keeps viewpagerPoi and the dots in step with swipes.
        soft_expo_center.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * The scanner's answer: the code it read asks the server for that user; a cancelled scan does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, the result code and an intent must all match, so a null intent or
        // another result is ignored.
        if (requestCode == SCAN_REQUEST && resultCode == SCAN_RESULT && data != null) {
            String code = data.getStringExtra(ScannerActivity.RESULT);
            // A null or empty code is dropped without a message.
            if (!TextUtils.isEmpty(code)) {
                presenter.getFriendInfo(code);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.soft_expo_user_center:
            case R.id.img_userhome:
                // the user's home when a user is saved, else the login screen
                if (new SoftExpoUserModel().getSoftExpoUser() != null) {
                    SoftExpoUserHomeActivity.intentActivity(this);
                } else {
                    SoftExpoMsgCodeLoginActivity.intentLogin(this, "home");
                }
                break;
            case R.id.soft_expo_search:
                // the search opens with the hot words shown as its hint
                SoftExpoExhibitorSearchActivity.intentActivity(this, hot_tv.getText().toString());
                break;
            case R.id.soft_expo_scan:
                // a scanned friend is added to the saved user's friends: logged out, the login first
                if (new SoftExpoUserModel().getSoftExpoUser() == null) {
                    SoftExpoMsgCodeLoginActivity.intentLogin(this, "home");
                    // Leaving the switch here means no camera request starts for a logged-out
                    // user.
                    break;
                }
                // The permission answer comes later; PermissionResultAction carries the scanner
                // intent built now to onPermissionResult.
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(PermissionResultAction.obtain(this, new Intent(this, ScannerActivity.class)));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back twice within two seconds leaves the app; the first press only says so
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms are 1500 apart, which is not over 2000, so
            // the second press finishes the activity; presses at 10000 and 12500 only show the
            // hint again and restart the window.
            if (now - mPressedTime > 2000) {
                showToast(getString(R.string.softexpo_home_exit));
                mPressedTime = now;
            } else {
                finish();
            }
            // Returning true consumes every back press, so the default back handling never runs on
            // this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner timer while the screen is hidden; onResume starts it again only when
        // there is more than one banner.
        banner_viewpager.stopAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerList.size() > 1) {
            banner_viewpager.startAutoScroll();
        }
    }

    @Override
    public void setPresenter() {
        presenter = new SoftExpoFristHomePresenter();
        // attachView makes this activity the presenter's view, which the presenter answers through
        // the show methods.
        presenter.attachView(this);
    }

    /**
     * The scanned user, from the server: the dialog asks whether to add that user as a friend.
     */
    @Override
    public void getFriendInfo(SoftExpoUserEntity.UserBean bean) {
        // The phone appears in the question and is also kept as the friend to add, together with
        // the id.
        showDeleteAlertDialog(getString(R.string.softexpo_home_add_friend),
                getString(R.string.softexpo_home_add_friend_ask, bean.getPhone()), bean.getPhone(), bean.getId());
    }

    /** The camera allowed: the scanner opens for its result; refused: a word on why nothing opens. */
    private void onPermissionResult(Intent intent, Boolean aBoolean) {
        if (aBoolean) {
            // The scanner's answer comes back to onActivityResult under SCAN_REQUEST.
            startActivityForResult(intent, SCAN_REQUEST);
        } else {
            showToast(getString(R.string.softexpo_home_camera_refused));
        }
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        // Only closes the dialog; nothing is sent.
        dialog.dismiss();
    }

    /** The dialog's yes: the friend that the dialog named is added for the saved user. */
    private void onDeleteDialogClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        // moblie was stored when the dialog opened, and the saved user is read again at the moment
        // of the click.
        presenter.addFriend(moblie, new SoftExpoUserModel().getSoftExpoUser());
    }

    @Override
    public void showAddFriendSuccess(String str) {
        // The toast always shows the fixed added text, whatever str holds.
        showToast(getString(R.string.softexpo_home_add_friend_done));
    }

    @Override
    public void showBanner(List<InfoListEntity.InfoEntity> list) {
        // Cleared first, so a null list empties the banner instead of leaving the old items.
        bannerList.clear();
        if (list != null) {
            bannerList.addAll(list);
        }
        // no banner: the banner area goes away
        frist_banner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
        // The visibility is set before the pager is refilled, so an empty banner is hidden.
        setBannerPager();
    }

    private void setBannerPager() {
        // The adapter gets the new items, then the pager goes back to the first one.
        mBannerAdapter.notifyChanged(bannerList);
        banner_viewpager.setCurrentItem(0);
        // With zero or one banner, any scroll already running is stopped.
        if (bannerList.size() > 1) {
            banner_viewpager.startAutoScroll();
        } else {
            banner_viewpager.stopAutoScroll();
        }
    }

    @Override
    public void showCenterView(List<ColumnEntity.ResourceEntity> list) {
        // pages of eight (two rows of four), one grid fragment each
        mFragmentList.clear();
        // Rounds up: 17 items give (17 + 7) / 8 = 3 pages holding 8, 8 and 1 items; 0 items give
        // no page.
        count = (list.size() + 7) / 8;
        for (int i = 0; i < count; i++) {
            // Each page gets its own copy of its slice, because subList is only a view of list.
            // Math.min keeps the last slice in range: with 17 items, page 2 covers 16 to 17.
            mFragmentList.add(SoftExpoFristCenterFragment.getFragment(
                    new ArrayList<>(list.subList(i * 8, Math.min(list.size(), i * 8 + 8)))));
        }
        setCenterPager();
    }

    private void setCenterPager() {
        centerAdapter.dataChange(mFragmentList);
        // Reset together with the pager's first page, so the dots drawn next match what is shown.
        viewpagerPoi = 0;
        soft_expo_center.setCurrentItem(0);
        showPoint();
    }

    @Override
    public native void showChannels(List<IndexFrameEntity.ChannelsBean> list);

    @Override
    public native void showColumns(List<ColumnEntity.ResourceEntity> list, boolean flag);

    /**
     * A yes/no dialog; name and id are the phone and id of the user it asks about, kept for its
     * yes.
     */
    public void showDeleteAlertDialog(String title, String content, String name, String id) {
        // Only the latest dialog's values are kept; opening another dialog replaces them before
        // its yes button is pressed.
        moblie = name;
        userid = id;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // In this layout btn1 is used as no and btn2 as yes; their texts and the title and message
        // are set here.
        View view = LayoutInflater.from(this).inflate(R.layout.softexpo_login_out_hint, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(content);
        TextView no = view.findViewById(R.id.btn1);
        TextView yes = view.findViewById(R.id.btn2);
        no.setText(R.string.softexpo_home_no);
        yes.setText(R.string.softexpo_home_yes);
        // The listeners are static classes holding the dialog, and for yes the activity as well.
        no.setOnClickListener(DismissClickListener.obtain(dialog));
        yes.setOnClickListener(DeleteClickListener.obtain(this, dialog));
        dialog.setView(view);
        dialog.show();
    }

    @Override
    public void showHotSearch(List<SoftExpoSearchHotEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // one hot word, or two different ones, picked at random
        Random random = new Random();
        // hotPoi2 adds 1 plus a random value from 0 to size minus 2 to hotPoi1 and wraps around,
        // so it never equals hotPoi1. Example: size 5, hotPoi1 3, draw 2 gives (3 + 1 + 2) % 5 =
        // 1.
        hotPoi1 = random.nextInt(list.size());
        hotPoi2 = list.size() > 1 ? (hotPoi1 + 1 + random.nextInt(list.size() - 1)) % list.size() : -1;
        String hint = list.get(hotPoi1).getKey();
        if (hotPoi2 >= 0) {
            // The two words are joined with two spaces.
            hint = hint + "  " + list.get(hotPoi2).getKey();
        }
        hot_tv.setText(hint);
    }

    /**
     * One dot a page of the centre, the current one marked; none for a single page.
     */
    private void showPoint() {
        // showPoints gets the dot container, the dot list, the page count (0 when there are fewer
        // than 2 pages), the current page and the on and off colours.
        SoftExpoUtil.showPoints(soft_expo_point, points, count < 2 ? 0 : count, viewpagerPoi,
                R.color.softexpo_home_point_on, R.color.softexpo_home_point_off);
    }

    @Override
    public void showToast(String str) {
        MyToast.getInstance().showToast(str);
    }

    /**
     * The dialog's yes button: it passes the dialog it holds to onDeleteDialogClick.
     */
    final static class DeleteClickListener implements View.OnClickListener {
        private final SoftExpoFristHomeActivity activity;
        private final AlertDialog dialog;

        private DeleteClickListener(SoftExpoFristHomeActivity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        private static View.OnClickListener obtain(SoftExpoFristHomeActivity activity, AlertDialog dialog) {
            return new DeleteClickListener(activity, dialog);
        }

        public void onClick(View v) {
            activity.onDeleteDialogClick(this.dialog, v);
        }
    }

    /**
     * The dialog's no button: it only closes the dialog.
     */
    final static class DismissClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        private DismissClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        private static View.OnClickListener obtain(AlertDialog dialog) {
            return new DismissClickListener(dialog);
        }

        public void onClick(View v) {
            dismissDialog(this.dialog, v);
        }
    }

    /**
     * Sends the centre pager's page changes to the activity: the dots follow.
     */
    static class PageChangeListener implements ViewPager.OnPageChangeListener {

        final SoftExpoFristHomeActivity activity;

        static {
            fixHelper.fixfunc(new int[]{2910, 2911, 2912});
        }

        PageChangeListener(SoftExpoFristHomeActivity activity) {
            this.activity = activity;
        }

        /** The centre's page: its dot is marked. */
        @Override
        public void onPageSelected(int position) {
            // Stored on the activity before showPoint reads it.
            activity.viewpagerPoi = position;
            activity.showPoint();
        }

        /**
         * Scroll states and offsets are ignored; only a selected page moves the dot.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int procedition, float precent, int updateProcedition) {
        }
    }

    /**
     * The RxJava Action1 that receives the camera permission answer and hands it, with the scanner
     * intent, to onPermissionResult.
     */
    final static class PermissionResultAction implements Action1 {
        private final SoftExpoFristHomeActivity activity;
        private final Intent intent;

        public void call(Object object) {
            // The cast relies on RxPermissions.request emitting a Boolean for the permission.
            activity.onPermissionResult(intent, (Boolean) object);
        }

        private PermissionResultAction(SoftExpoFristHomeActivity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        private static Action1 obtain(SoftExpoFristHomeActivity activity, Intent intent) {
            return new PermissionResultAction(activity, intent);
        }
    }

}
