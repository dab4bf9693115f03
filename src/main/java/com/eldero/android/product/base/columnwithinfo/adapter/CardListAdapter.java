package com.eldero.android.product.base.columnwithinfo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *  卡片列表的适配器
 */

public class CardListAdapter extends BaseAdapter {

    /**
     * The adapter starts with an empty list rather than null, so getList() never returns null
     * before any data arrives.
     */
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    private Activity activity;

    /**
     * The four view-type codes are 0 to 3. The adapter's view-type values come from codes like
     * these, and Android requires them to stay below getViewTypeCount().
     */
    private final int listtypetop = 0;
    private final int listtypeleftpic = 1;
    private final int listtypeleftnopic = 2;
    private final int listtypecolumn = 3;

    /**
     * This is a boxed Boolean read once in the constructor. A later change to the setting is not
     * seen by an adapter that already exists.
     */
    private Boolean issaveflowopen;

    int windowWidth;
    int windowHeight;

    double scale;

    static {
        fixHelper.fixfunc(new int[]{5089, 5090, 5091, 5092, 5093, 5094, 5095, 5096, 5097});
    }

    public List<InfoListEntity.InfoEntity> getList() {
        return list;
    }

    /**
     * The order here matters: computeViewSize() needs the activity assigned first.
     */
    public CardListAdapter(Activity ac) {
        activity = ac;
        computeViewSize();
        // SPUtils.get is called with the default false, so the key reads as false when it has
        // never been saved.
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
    }

    //计算手机长宽
    private native void computeViewSize();

    public native void notifyChanged(List<InfoListEntity.InfoEntity> l);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native int getViewTypeCount();

    @Override
    public native int getItemViewType(int position);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

    private native void loadImage2_1(final ImageView imageview, final String url);

}
