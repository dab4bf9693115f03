package com.eldero.android.product.base.columnwithinfo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.base.BaseLazyFragment;
import com.eldero.android.platform.widget.AutoScrollViewPager;
import com.eldero.android.platform.widget.SingleLayoutListView;
import com.eldero.android.product.R;
import com.eldero.android.product.base.column.mvp.ColumnEntity;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListConstract;
import com.eldero.android.product.base.infolist.adapter.InfoListAdapter;
import com.eldero.android.product.base.infolist.adapter.InfolistBannerAdapter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ColumnInfoListFragment extends BaseLazyFragment<ColumnInfoListConstract.Presenter> implements ColumnInfoListConstract.View {
    /**
     * This key has the same string as CardInfoListFragment.CATE_ID, so both fragments read the
     * column id under the same name.
     */
    public static final String CATE_ID = "CATE_ID";
    private String cataId;
    private InfoListAdapter mListAdapter;

    @ViewInject(R.id.infolist)
    SingleLayoutListView infoLv;
    private AutoScrollViewPager bannerVp;
    private TextView bannerTitle;
    private LinearLayout dianLinear;
    private View headView;

    private InfolistBannerAdapter mBannerAdapter;

    private List<InfoListEntity.InfoEntity> bannerList;
    private List<ColumnEntity.ResourceEntity> columnList;

    /**
     * This is the banner page currently shown. It starts at 0 and is read and written by the
     * page-change listener through access$000 and access$002.
     */
    private int viewpagerPoi = 0;//当前viewpager显示的position

    static {
        fixHelper.fixfunc(new int[]{8315, 8316, 8317, 8318, 8319, 8320, 8321, 8322, 8323, 8324, 8325, 8326, 8327, 8328,
                8329});
    }

    /**
     * This bridge gives the page-change listener read access to viewpagerPoi.
     */
    static int access$000(ColumnInfoListFragment fragment) {
        return fragment.viewpagerPoi;
    }

    /**
     * This bridge is a setter that also returns the value it stored, so it can be used inside an
     * expression.
     */
    static int access$002(ColumnInfoListFragment fragment, int position) {
        fragment.viewpagerPoi = position;
        return position;
    }

    /**
     * This bridge returns bannerList as it stands, with no copy made. It is null until a banner
     * list has been assigned.
     */
    static List access$100(ColumnInfoListFragment fragment) {
        return fragment.bannerList;
    }

    static TextView access$200(ColumnInfoListFragment fragment) {
        return fragment.bannerTitle;
    }

    /**
     * Create the fragment through this method so the column id survives when the system recreates
     * the fragment.
     */
    public static ColumnInfoListFragment newInstance(String cataId) {
        Bundle bundle = new Bundle();
        bundle.putString(CATE_ID, cataId);
        ColumnInfoListFragment fragment = new ColumnInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取栏目信息
     *
     * @param list 栏目信息
     * */
    @Override
    public void setColumnList(List<ColumnEntity.ResourceEntity> list) {
        // The list reference is kept, not copied. A null list is stored as null.
        this.columnList = list;
    }

    /**
     * This bridge lets ColumnInfoListFragment$$Lambda$1 reach the private refresh handler.
     */
    static void access$lambda$0(ColumnInfoListFragment fragment) {
        fragment.lambdaInitView0();
    }

    /**
     * This bridge lets ColumnInfoListFragment$$Lambda$2 reach the private item-click handler.
     */
    static void access$lambda$1(ColumnInfoListFragment fragment, AdapterView adapterView, View view, int position, long id) {
        fragment.lambdaInitView1(adapterView, view, position, id);
    }

    /**
     * This bridge passes the column id from the more-click listener to lambdaShowRefreshList0.
     */
    static void access$lambda$2(ColumnInfoListFragment fragment, String columnId) {
        fragment.lambdaShowRefreshList0(columnId);
    }

    @Override
    protected native void initView();

    private native void lambdaInitView0();

    private native void lambdaInitView1(AdapterView<?> adapterView, View view, int position, long l);

    private native void lambdaShowRefreshList0(String columnId);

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
    public native void showBannerList(List<InfoListEntity.InfoEntity> list);

    @Override
    public native void hideBannerView();

    @Override
    public native void showRefreshList (List<InfoListEntity.InfoEntity> list);

    @Override
    public native void showRefreshError();

    private native void prepareHeadView();

    public native void pagerselectdian();
}
