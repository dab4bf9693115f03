package com.eldero.android.product.base.article.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;
import com.eldero.android.product.listener.BackListener;
import com.eldero.android.product.softexpo.baseactivity.BaseSwipeBackTranBarActivity;

/**
 * 可跳转正文页面
 */
public class ArticleActivity extends BaseSwipeBackTranBarActivity {

    private BackListener mBackListener;

    // Registers the native method bodies with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{7548, 7549, 7550, 7551, 7552, 7553});
    }

    /**
     * Extras use the keys "INFO_ENTITY" and "FROM"; the reading side must match them.
     */
    public static void intentArticle(Context context, InfoListEntity.InfoEntity infoEntity, String from) {
        Intent intent = new Intent();
        intent.putExtra("INFO_ENTITY", infoEntity);
        intent.putExtra("FROM", from);
        intent.setClass(context, ArticleActivity.class);
        // A push launch may come from a non-Activity context, so it needs NEW_TASK; CLEAR_TOP
        // drops screens above an existing instance.
        if("push".equals(from)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
    /**
     * Video variant: adds the info type, video URL and image under "INFO_TYPE", "VIDEO_URL" and
     * "VIDEO_IMG".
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
    protected native int getContentViewId();

    @Override
    public native void onAttachFragment(Fragment fragment);

    @Override
    protected native void initData();

    @Override
    protected native void initView();

    @Override
    public native void onBackPressed();

    @Override
    public native void setPresenter();
}
