/*
 * Full-screen picture viewer with two ways in. One is an article item, whose photo set, comment
 * count and collection state are requested through the presenter. The other is a bare list of
 * picture addresses with a title, a text and a start index. prapareParms reads the intent during
 * initView, initData picks the source, and showPhoto fills the pager and fixes the position. The
 * page listener keeps that position in step with the pager, and commenting, collecting, saving and
 * sharing act on it; saving first asks for storage permission and continues in onPermissionResult.
 */
package com.eldero.android.product.base.photobrowse.activity;

import android.app.Activity;
import android.content.Context;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.eldero.android.platform.utils.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.comment.activity.CommentActivity;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.photobrowse.adapter.PhotoPagerAdapter;
import com.eldero.android.product.base.photobrowse.mvp.PhotoConstract;
import com.eldero.android.product.base.photobrowse.mvp.PhotoEntity;
import com.eldero.android.product.base.photobrowse.mvp.PhotoPresenter;
import com.eldero.android.product.base.user.mvp.UserInfoEntity;
import com.eldero.android.product.config.BaseConfig;
import com.tbruyelle.rxpermissions.RxPermissions;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class PhotoBrowseActivity extends BaseSwipeBackActivity<PhotoConstract.Presenter> implements View.OnClickListener,PhotoConstract.View {
    private PhotoPagerAdapter mAdapter;
    @ViewInject(R.id.picture_bottom)
    private RelativeLayout picbuttom;
    @ViewInject(R.id.commentr1)
    private RelativeLayout commentr1;
    @ViewInject(R.id.picture_title)
    private TextView picture_title;
    @ViewInject(R.id.picture_count)
    private TextView picture_count;
    @ViewInject(R.id.picture_text)
    private TextView picture_text;
    @ViewInject(R.id.picture_viewPager)
    private ViewPager viewPager;
    @ViewInject(R.id.comment_num_txt)
    protected TextView commentNumTxt;
    @ViewInject(R.id.picture_comment)
    private Button picture_comment;
    @ViewInject(R.id.picture_collect)
    private Button picture_collect;
    @ViewInject(R.id.picture_down)
    private Button picture_down;
    @ViewInject(R.id.picture_share)
    private Button picture_share;
    private RxPermissions rxPermissions;

    private List<PhotoEntity.PicsBean> picsList = new ArrayList<>();
    /**
     * Index into picsUrl of the picture shown; it is clamped in showPhoto and updated on every
     * page selection.
     */
    private int position = 0;
    /**
     * Starts as an empty entity so showPage can call getPics before any photo set arrives; getPics
     * may still return null, which showPage checks.
     */
    private PhotoEntity mPhotoEntity = new PhotoEntity();
    private Bundle picBundle;
    private Bundle picInfoBundle;
    /**
     * The last collection state shown; it decides whether the collect button collects or cancels.
     */
    private boolean isCollection;
    private InfoListEntity.InfoEntity mInfoEntity;
    /**
     * Null until showPhoto runs, so the count, share and save code check for null or empty first.
     */
    private ArrayList<String> picsUrl;

    private String from;
    public static final String FROM = "FROM";
    public static final String CUR_POSITION = "CUR_POSITION";
    public static final String PIC_IMGS = "PIC_IMGS";
    public static final String PIC_TITLE="PIC_TITLE";
    public static final String PIC_TTEXT="PIC_TTEXT";
    public static final String PIC = "PIC";
    public static final String PIC_INFO = "PIC_INFO";
    public static final String INFO_ENTITY = "INFO_ENTITY";

    static {
        fixHelper.fixfunc(new int[]{4058, 4059, 4060, 4061, 4062, 4063, 4064, 4065, 4066, 4067, 4068, 4069, 4070});
    }

    /**
     * Item route: the entity travels as a Parcelable inside a nested Bundle under PIC_INFO. From a
     * push, NEW_TASK lets a non-activity context start it, and CLEAR_TOP finishes any activities
     * above an existing viewer in the task.
     */
    public static void intent(Context content, InfoListEntity.InfoEntity info_entiy, String from) {
        Intent intent = new Intent();
        Bundle Bundle = new Bundle();
        Bundle.putParcelable(INFO_ENTITY, info_entiy);
        intent.putExtra(PIC_INFO, Bundle);
        intent.putExtra(FROM, from);
        intent.setClass(content, PhotoBrowseActivity.class);
        if ("push".equals(from)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        content.startActivity(intent);
    }

    /**
     * Address route: the addresses, title, text and start index go in a Bundle under PIC, with no
     * item, so commenting and collecting are hidden.
     */
    public static void intent(Activity activity, ArrayList<String> picc, String title,String text, int curPostion) {
        Intent intent = new Intent();
        Bundle mbundle = new Bundle();
        mbundle.putStringArrayList(PIC_IMGS, picc);
        mbundle.putString(PIC_TITLE, title);
        mbundle.putString(PIC_TTEXT, text);
        mbundle.putInt(CUR_POSITION, curPostion);
        intent.putExtra(PIC,mbundle);
        intent.setClass(activity, PhotoBrowseActivity.class);
        activity.startActivity(intent);
    }

    // Bridges that let the listener classes of this package reach the private parts
    static void onPermission(PhotoBrowseActivity activity, Boolean isGranted) {
        activity.onPermissionResult(isGranted);
    }

    /** A tap on the picture shows or hides the texts and buttons. */
    static void onTap(PhotoBrowseActivity activity) {
        // This toggles between VISIBLE and GONE; a view that is INVISIBLE becomes VISIBLE.
        activity.picbuttom.setVisibility(activity.picbuttom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by PhotoPageChangeListener on each page selection, with the zero-based page.
     */
    static void onPage(PhotoBrowseActivity activity, int page) {
        activity.position = page;
        activity.showPage();
    }

    /** The count, the title and the text of the picture shown. */
    private void showPage() {
        // There is nothing to show before showPhoto has run or when the list is empty.
        if (picsUrl == null || picsUrl.isEmpty()) {
            return;
        }
        // The count is one-based: position 0 of 5 pictures shows "1/5".
        picture_count.setText((position + 1) + "/" + picsUrl.size());
        // The photo set's per-picture text is used while it has an entry at position; otherwise
        // the title and text passed with the addresses are shown, and they are the same on every
        // page.
        if (mPhotoEntity.getPics() != null && position < mPhotoEntity.getPics().size()) {
            picture_title.setText(mPhotoEntity.getName());
            picture_text.setText(mPhotoEntity.getPics().get(position).getPictext());
        } else if (picBundle != null) {
            picture_title.setText(picBundle.getString(PIC_TITLE));
            picture_text.setText(picBundle.getString(PIC_TTEXT));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_photo_browse;
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        // This must run before the mInfoEntity check below, which depends on the fields it fills.
        prapareParms();
        mAdapter = new PhotoPagerAdapter();
        // Taps on a picture reach onTap through PhotoTapListener.
        mAdapter.setOnTapListener(new PhotoTapListener(this));
        viewPager.setAdapter(mAdapter);
        picture_comment.setOnClickListener(this);
        picture_collect.setOnClickListener(this);
        picture_down.setOnClickListener(this);
        picture_share.setOnClickListener(this);
        // the addresses alone (a picture of an article): nothing to comment on or collect
        if (mInfoEntity == null) {
            commentr1.setVisibility(View.GONE);
            picture_collect.setVisibility(View.GONE);
        }
    }

    /**
     * An item: its photo set, its comment count and whether it is collected; addresses: shown as
     * they came.
     */
    @Override
    protected void initData() {
        // The item route wins when both extras are present, and the bundle of addresses is then
        // ignored.
        if (mInfoEntity != null) {
            presenter.requestArticle(mInfoEntity.getInfoId(), mInfoEntity.getInfoType());
            presenter.requestNum(new BaseConfig().praiseNum, mInfoEntity.getInfoId(), 2);
            presenter.queryIsCollection(mInfoEntity.getInfoId());
        } else if (picBundle != null) {
            // The start index is set before showPhoto, which clamps it to the list; a missing
            // index means 0.
            position = picBundle.getInt(CUR_POSITION, 0);
            // mPhotoEntity is still the initial one here, so showPage uses the bundle's title and
            // text unless its pics list has an entry at position.
            showPhoto(mPhotoEntity, picBundle.getStringArrayList(PIC_IMGS));
        }
    }

    @Override
    public void setPresenter() {
        presenter = new PhotoPresenter();
        presenter.attachView(this);
    }

    private void prapareParms() {
        from = getIntent().getStringExtra(FROM);
        picBundle = getIntent().getBundleExtra(PIC);
        picInfoBundle = getIntent().getBundleExtra(PIC_INFO);
        // Only the item route carries PIC_INFO; without it mInfoEntity stays null, which hides
        // commenting and collecting.
        if (picInfoBundle != null) {
            mInfoEntity = picInfoBundle.getParcelable(INFO_ENTITY);
        }
    }

    /**
     * From a push, back goes to the app's home.
     */
    @Override
    public void onBackPressed() {
        // From a push, the home screen is started by class name with CLEAR_TOP before this viewer
        // finishes; any other origin simply finishes.
        if ("push".equals(from)) {
            Intent intent = new Intent();
            intent.setClassName(this, BaseConfig.HOME_PACKAGE_URL);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picture_comment) {
            CommentActivity.intent(this, mInfoEntity.getInfoId(), mInfoEntity.getResourceId(), "2");
        } else if (id == R.id.picture_collect) {
            // favourites are the logged-in user's
            if (!UserInfoEntity.islogin) {
                ToastUtils.showToast(this, "请先登录");
            } else if (isCollection) {
                presenter.cancleCollection(mInfoEntity.getInfoId());
            } else {
                presenter.collectInfo(mInfoEntity);
            }
        } else if (id == R.id.picture_down) {
            // The write permission is requested first, and the answer comes back to
            // onPermissionResult through PhotoBrowsePermissionAction.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(PhotoBrowsePermissionAction.of(this));
        } else if (id == R.id.picture_share) {
            if (picsUrl == null || picsUrl.isEmpty()) {
                return;
            }
            OnekeyShare share = new OnekeyShare();
            // The title and text are read from the screen, so they match the current page.
            share.setTitle(picture_title.getText().toString());
            share.setText(picture_text.getText().toString());
            share.setImageUrl(picsUrl.get(position));
            // Items share their article address, while bare addresses share the picture address
            // itself.
            share.setUrl(mInfoEntity != null ? mInfoEntity.getUrl() : picsUrl.get(position));
            share.show(this);
        }
    }

    private void onPermissionResult(Boolean isGranted) {
        // The Boolean is unboxed only after the null check, so a null answer counts as a refusal.
        if (isGranted != null && isGranted) {
            if (picsUrl != null && !picsUrl.isEmpty()) {
                // The picture saved is the one at the current position.
                presenter.downPic(picsUrl.get(position));
            }
        } else {
            ToastUtils.showToast(this, "没有存储权限，无法保存图片");
        }
    }

    @Override
    public void showPhoto(PhotoEntity mPhotoEntity, ArrayList<String> picsUrl) {
        this.mPhotoEntity = mPhotoEntity;
        this.picsUrl = picsUrl;
        mAdapter.setPicList(picsUrl);
        viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this, picsUrl));
        // This clamps position into 0..size-1: start index 7 with 5 pictures shows the fifth, -2
        // shows the first, and an empty list gives min(7, -1) = -1, then max(0, -1) = 0.
        position = Math.max(0, Math.min(position, picsUrl.size() - 1));
        viewPager.setCurrentItem(position);
        showPage();
    }

    @Override
    public void showCollectBtn(boolean isCollection) {
        // Stored so the next tap on collect knows whether to cancel or collect.
        this.isCollection = isCollection;
        picture_collect.setSelected(isCollection);
        picture_collect.setText(isCollection ? "已收藏" : "收藏");
    }

    @Override
    public void showCommentNum(String num) {
        commentNumTxt.setText(num);
    }

    @Override
    public void toastDownMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void toastNoData(String message) {
        ToastUtils.showToast(this, message);
    }


}
