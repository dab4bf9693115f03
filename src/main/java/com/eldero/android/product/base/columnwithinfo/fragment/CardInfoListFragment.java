package com.eldero.android.product.base.columnwithinfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.columnwithinfo.adapter.CardListAdapter;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListConstract;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 *  栏目列表的fragment，用于显示某个栏目下文章列表
 */

public class CardInfoListFragment extends BaseLazyFragment<ColumnInfoListConstract.Presenter> implements ColumnInfoListConstract.View {
    /**
     * This is the Bundle key newInstance writes the column id under. Any code that reads the
     * argument back must use the same constant.
     */
    public static final String CATE_ID = "CATE_ID";
    private String cataId;
    private CardListAdapter mListAdapter;
    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;

    static {
        fixHelper.fixfunc(new int[]{3281, 3282, 3283, 3284, 3285, 3286, 3287, 3288, 3289, 3290, 3291, 3292, 3293});
    }

    /**
     * Build the fragment only through this method, so the column id travels in the arguments
     * Bundle. Android recreates fragments through the no-argument constructor and restores those
     * arguments, but plain fields set by a constructor would be lost.
     */
    public static CardInfoListFragment newInstance(String cataId) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cataId);
        CardInfoListFragment fragment = new CardInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This static bridge lets the refresh-listener class call the private lambdaInitView0.
     * Renaming or removing it breaks CardInfoListFragment$$Lambda$1.
     */
    static void access$lambda$0(CardInfoListFragment fragment) {
        fragment.lambdaInitView0();
    }

    /**
     * This static bridge lets the item-click listener class call the private lambdaInitView1 with
     * every argument unchanged. CardInfoListFragment$$Lambda$2 depends on it.
     */
    static void access$lambda$1(CardInfoListFragment fragment, AdapterView adapterView, View view, int position, long id) {
        fragment.lambdaInitView1(adapterView, view, position, id);
    }

    @Override
    protected native void initView();

    private native void lambdaInitView0();

    private native void lambdaInitView1(AdapterView<?> adapterView, View view, int position, long l);

    @Override
    protected native int getContentViewId();

    @Override
    protected native void onFirstUserVisible();

    @Override
    protected native void onUserVisible();

    @Override
    public native void onUserInvisible();

    @Override
    public native void setPresenter();

    @Override
    public native void hideBannerView();

    @Override
    public native void setColumnList(List<ColumnEntity.ResourceEntity> resourceEntities);

    @Override
    public native void showBannerList(List<InfoListEntity.InfoEntity> list);

    @Override
    public native void showRefreshList(List<InfoListEntity.InfoEntity> list);

    @Override
    public native void showRefreshError();
}
