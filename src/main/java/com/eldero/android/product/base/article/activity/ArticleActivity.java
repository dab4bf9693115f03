/*
 * Shows one article item in an ArticleFragment and offers static methods that start this screen.
 * Both intentArticle forms put the item and the from tag into the intent. The longer form also
 * adds an info type, a video URL and a video image. initView reads these extras back into the
 * fragment. Back presses go to whichever attached fragment implements BackListener.
 */
package com.eldero.android.product.base.article.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.article.fragment.ArticleFragment;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.listener.BackListener;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

/**
 * 可跳转正文页面
 */
public class ArticleActivity extends BaseSwipeBackTranBarActivity {

    /**
     * Set in onAttachFragment. While it is null, back uses the default behaviour.
     */
    private BackListener mBackListener;

    // Registers the native method bodies with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{7548, 7549, 7550, 7551, 7552, 7553});
    }

    /**
     * Plain form: INFO_TYPE, VIDEO_URL and VIDEO_IMG are left unset, so the fragment receives null
     * for them. When from is "push", the screen starts in a new task and clears activities above
     * an existing instance.
     */
    public static void intentArticle(Context context, InfoListEntity.InfoEntity infoEntity, String from) {
        Intent intent = new Intent();
        intent.putExtra("INFO_ENTITY", infoEntity);
        intent.putExtra("FROM", from);
        intent.setClass(context, ArticleActivity.class);
        if("push".equals(from)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
    /**
     * Form used for video items; the same push flags apply.
     */
    public static void intentArticle(Context context, InfoListEntity.InfoEntity infoEntity,String infotype, String videourl,String videoimg, String from) {
            Intent intent = new Intent();
            intent.putExtra("INFO_ENTITY", infoEntity);
            intent.putExtra("INFO_TYPE", infotype);
            intent.putExtra("VIDEO_URL", videourl);
            intent.putExtra("VIDEO_IMG", videoimg);
            intent.putExtra("FROM", from);
            intent.setClass(context, ArticleActivity.class);
            if("push".equals(from)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article;
    }

    /**
     * The article fragment handles the back key.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BackListener) {
            mBackListener = (BackListener) fragment;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * The article fragment, with the intent's item (and its video for the video form).
     */
    @Override
    protected void initView() {
        // After the activity is recreated, the fragment manager restores the fragment already in
        // article_content, so returning here avoids adding a second one on top.
        if (getSupportFragmentManager().findFragmentById(R.id.article_content) != null) {
            return;
        }
        Intent intent = getIntent();
        InfoListEntity.InfoEntity infoEntity = intent.getParcelableExtra("INFO_ENTITY");
        // A missing INFO_ENTITY extra gives a null item and a null resource id instead of throwing
        // here.
        ArticleFragment fragment = ArticleFragment.newInstance(infoEntity, infoEntity == null ? null : infoEntity.getResourceId(),
                intent.getStringExtra("INFO_TYPE"), intent.getStringExtra("VIDEO_URL"), intent.getStringExtra("VIDEO_IMG"),
                intent.getStringExtra("FROM"));
        getSupportFragmentManager().beginTransaction().add(R.id.article_content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The listener takes over back entirely, so the default back, which would finish the
        // activity, does not run. The fragment decides whether to close the screen.
        if (mBackListener != null) {
            mBackListener.onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setPresenter() {
    }
}
