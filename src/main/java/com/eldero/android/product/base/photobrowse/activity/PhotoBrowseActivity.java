package com.eldero.android.product.base.photobrowse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.base.photobrowse.adapter.PhotoPagerAdapter;
import com.eldero.android.product.base.photobrowse.mvp.PhotoConstract;
import com.eldero.android.product.base.photobrowse.mvp.PhotoEntity;
import com.eldero.android.platform.base.BaseSwipeBackActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Full-screen picture viewer. It can be started two ways: with an info entity in PIC_INFO, or with
 * a URL list in PIC. Each launcher fills only its own bundle, so readers must expect the other one
 * to be absent.
 */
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

    /**
     * Starts empty rather than null, so size and iteration are safe before any data loads.
     */
    private List<PhotoEntity.PicsBean> picsList = new ArrayList<>();
    /**
     * Defaults to the first picture when no CUR_POSITION is given.
     */
    private int position = 0;
    private PhotoEntity mPhotoEntity = new PhotoEntity();
    private Bundle picBundle;
    private Bundle picInfoBundle;
    private boolean isCollection;
    private InfoListEntity.InfoEntity mInfoEntity;
    private ArrayList<String> picsUrl;

    private String from;
    /**
     * Extra keys shared by both launchers; renaming one breaks whichever side reads it.
     */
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
     * When from is "push" the caller may not be an Activity. FLAG_ACTIVITY_NEW_TASK is needed to
     * start from a non-Activity Context, and CLEAR_TOP brings an existing instance forward instead
     * of stacking a new one.
     */
    public static void intent(Context content, InfoListEntity.InfoEntity info_entiy, String from) {
        Intent intent = new Intent();
        Bundle Bundle = new Bundle();
        Bundle.putParcelable(INFO_ENTITY, info_entiy);
        intent.putExtra(PIC_INFO, Bundle);
        intent.putExtra(FROM, from);
        intent.setClass(content, PhotoBrowseActivity.class);
        // The comparison is written constant-first, so a null from is simply not "push".
        if ("push".equals(from)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        content.startActivity(intent);
    }

    /**
     * The list is stored as given in the bundle. curPostion should index into picc, but it is not
     * checked here.
     */
    public static void intent(Activity activity, ArrayList<String> picc, String title,String text, int curPostion) {
        Intent intent = new Intent();
        Bundle mbundle = new Bundle();
        mbundle.putStringArrayList(PIC_IMGS, picc);
        mbundle.putString(PIC_TITLE, title);
        mbundle.putString(PIC_TTEXT, text);
        mbundle.putInt(CUR_POSITION, curPostion);
        // This path sets no FROM extra, so FROM reads back as null.
        intent.putExtra(PIC,mbundle);
        intent.setClass(activity, PhotoBrowseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected native int getContentViewId();

    @Override
    protected native void initView();

    @Override
    protected native void initData();

    @Override
    public native void setPresenter();

    private native void prapareParms();

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View v);

    /**
     * isGranted is boxed, as it arrives from an RxPermissions Action1.
     */
    private native void onPermissionResult(Boolean isGranted);

    @Override
    public native void showPhoto(PhotoEntity mPhotoEntity, ArrayList<String> picsUrl);

    @Override
    public native void showCollectBtn(boolean isCollection);

    @Override
    public native void showCommentNum(String num);

    @Override
    public native void toastDownMessage(String message);

    @Override
    public native void toastNoData(String message);


}
