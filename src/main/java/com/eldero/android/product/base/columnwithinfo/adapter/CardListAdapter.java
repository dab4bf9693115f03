/*
 * Supplies the rows of a card list from InfoEntity items, with one of four row layouts for each
 * item. getItemViewType picks the kind from the item's list type, whether it has an image URL, and
 * whether the item before it is a column head. getView inflates the matching layout only when no
 * recycled view is given, then fills in the title, time and picture. The screen width and the
 * data-saving setting are read once, in the constructor: the width sizes the top picture, and the
 * setting decides whether pictures load at all.
 */
package com.eldero.android.product.base.columnwithinfo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.platform.utils.SPUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.base.columnwithinfo.mvp.ColumnInfoListPresenter;
import com.eldero.android.product.base.infolist.mvp.InfoListEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 *  卡片列表的适配器
 */

public class CardListAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before the first notifyChanged; after that it is the caller's
     * own list object.
     */
    private List<InfoListEntity.InfoEntity> list = new ArrayList<>();
    private Activity activity;

    /**
     * The four row kinds; getViewTypeCount returns 4, so these values must stay within 0 to 3.
     */
    private final int listtypetop = 0;
    private final int listtypeleftpic = 1;
    private final int listtypeleftnopic = 2;
    private final int listtypecolumn = 3;

    /**
     * Read once in the constructor, so a later change of the setting only affects a newly built
     * adapter.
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

    public CardListAdapter(Activity ac) {
        activity = ac;
        computeViewSize();
        issaveflowopen = (Boolean) SPUtils.get("issetting_saveflowopen", false);
    }

    //计算手机长宽
    private void computeViewSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        windowWidth = metrics.widthPixels;
        windowHeight = metrics.heightPixels;
        scale = metrics.density;
    }

    /**
     * Replacing the list and notifying makes the view ask getCount and getView again; a null list
     * would make getCount throw.
     */
    public void notifyChanged(List<InfoListEntity.InfoEntity> l) {
        list = l;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * A column's head row; the first card after it, with a picture, large; the others with their
     * picture at the left, or text only.
     */
    @Override
    public int getItemViewType(int position) {
        InfoListEntity.InfoEntity entity = list.get(position);
        if (ColumnInfoListPresenter.COLUMN_HEAD.equals(entity.getListType())) {
            return listtypecolumn;
        }
        // Example: HEAD, A with a picture, B with a picture, C without gives types 3, 0, 1, 2,
        // while a picture item at position 0 has no head before it and gets type 1.
        boolean picture = !TextUtils.isEmpty(entity.getImageurl());
        if (picture && position > 0 && ColumnInfoListPresenter.COLUMN_HEAD.equals(list.get(position - 1).getListType())) {
            return listtypetop;
        }
        return picture ? listtypeleftpic : listtypeleftnopic;
    }

    /**
     * A recycled view already has the layout for this position's type, so the layout is chosen
     * only when inflating; card_title_tv is used without a null check, so all four layouts must
     * contain it, while the time and picture views are optional.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        if (view == null) {
            int layout = type == listtypecolumn ? R.layout.item_card_column
                    : type == listtypetop ? R.layout.item_card_top
                    : type == listtypeleftpic ? R.layout.item_card_leftpic : R.layout.item_card_leftnopic;
            view = LayoutInflater.from(activity).inflate(layout, viewGroup, false);
        }
        InfoListEntity.InfoEntity entity = list.get(i);
        ((TextView) view.findViewById(R.id.card_title_tv)).setText(entity.getInfotitle());
        TextView timeTv = view.findViewById(R.id.card_time_tv);
        if (timeTv != null) {
            timeTv.setText(entity.getTime());
        }
        ImageView imageView = view.findViewById(R.id.card_iv);
        if (imageView != null) {
            if (type == listtypetop) {
                loadImage2_1(imageView, entity.getImageurl());
            } else if (!issaveflowopen) {
                x.image().bind(imageView, entity.getImageurl());
            }
        }
        return view;
    }

    // a picture as wide as the screen and half as high, unless data saving is on
    private void loadImage2_1(final ImageView imageview, final String url) {
        // Example: a screen 1080 pixels wide gives a picture 540 pixels high; inflating with a
        // parent gives the view layout params, so they are not null here.
        imageview.getLayoutParams().height = windowWidth / 2;
        if (!issaveflowopen) {
            x.image().bind(imageview, url);
        }
    }

}
