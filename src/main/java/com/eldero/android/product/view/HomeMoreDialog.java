/*
 * Shows a list of channels as a grid inside a dialog that spans the screen's width, its top at a
 * vertical offset the caller gives. Each cell shows a default icon and the channel's name and
 * starts loading the channel's picture; when the picture arrives, the icon callback tints it grey.
 * A tap on a cell opens that channel through WrapFragmentActivity and then dismisses the dialog.
 * The context given is cast to Activity on each tap, so it has to be an Activity.
 */
package com.eldero.android.product.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.WrapFragmentActivity;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HomeMoreDialog extends AlertDialog {
    /**
     * Read live by both the adapter and the tap handler; grid position n always maps to
     * list.get(n).
     */
    private List<IndexFrameEntity.ChannelsBean> list;
    private Context mContext;
    /**
     * A pixel offset applied as the window's params.y in onCreate.
     */
    private int y;

    static {
        fixHelper.fixfunc(new int[]{4055, 4056, 4057});
    }

    // Accessors used by the adapter and the item click listener.
    static List access$100(HomeMoreDialog dialog) {
        return dialog.list;
    }

    static Context access$200(HomeMoreDialog dialog) {
        return dialog.mContext;
    }

    // lets the icon download tint the icon it loaded
    static void access$300(MoreGridAdapter adapter, Drawable drawable, ImageView imageView) {
        adapter.tintTabImg(drawable, imageView);
    }

    public HomeMoreDialog(@NonNull Context context, List<IndexFrameEntity.ChannelsBean> list, int y) {
        super(context);
        this.list = list;
        this.mContext = context;
        this.y = y;
    }

    /**
     * A static bridge through which the listener class reaches the private tap handler.
     */
    static void access$lambda$0(HomeMoreDialog dialog, AdapterView parent, View view, int position, long id) {
        dialog._lambda$initView$209(parent, view, position, id);
    }

    /**
     * The grid spans the screen's width, its top at y (below the home's toolbar).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_more);
        // The window attributes are changed after setContentView and before initView. With
        // Gravity.TOP, params.y is measured down from the top, so y = 120 places the dialog 120 px
        // below the top.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.y = y;
        // The edited attributes take effect only once they are set back on the window.
        getWindow().setAttributes(params);
        initView();
    }

    private void initView() {
        GridView grid = (GridView) findViewById(R.id.home_more_gv);
        grid.setAdapter(new MoreGridAdapter());
        grid.setOnItemClickListener(HomeMoreDialog$$Lambda$1.lambdaFactory$(this));
    }

    /**
     * The tapped channel opens on a screen of its own, as a wrapped channel; the dialog closes.
     */
    private void _lambda$initView$209(AdapterView parent, View view, int position, long id) {
        // A context that is not an Activity throws ClassCastException here, before the dialog is
        // dismissed.
        WrapFragmentActivity.intent((Activity) mContext, list.get(position));
        dismiss();
    }

    class MoreGridAdapter
            extends BaseAdapter {
        static {
            fixHelper.fixfunc(new int[]{9915, 9916, 9917, 9918, 9919, 9920});
        }

        private MoreGridAdapter() {
        }

        /**
         * One cell per channel; an empty list shows an empty grid.
         */
        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            // The position also serves as the item id.
            return position;
        }

        /**
         * A channel as its tab shows it: picture and name.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid supplies one; otherwise it inflates one without
            // attaching it, because the GridView attaches the cell itself.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.home_tab_iv);
            // Resets the cell to the default icon before each load; that icon is also what stays
            // when the picture URL is empty.
            imageView.setImageResource(R.drawable.portal_tab_icon);
            ((TextView) view.findViewById(R.id.home_tab_tv)).setText(list.get(position).getName());
            loadTabImg(imageView, list.get(position).getFirstpic());
            return view;
        }

        private void loadTabImg(ImageView imageView, String imgUrl) {
            // TextUtils.isEmpty counts both null and "" as empty, so neither starts a load.
            if (!TextUtils.isEmpty(imgUrl)) {
                // The callback is given this cell's ImageView, so the tint is applied to the view
                // that asked for the picture.
                x.image().bind(imageView, imgUrl, ImageOptions.DEFAULT, new HomeMoreDialog$MoreGridAdapter$1(this, imageView));
            }
        }

        /**
         * Grey, as an unselected tab's picture.
         */
        private void tintTabImg(Drawable drawable, ImageView imageView) {
            // mutate() keeps the tint off other drawables that share the same state, for example
            // the same picture shown in another cell. wrap() lets setTint work on older platform
            // versions.
            Drawable tinted = DrawableCompat.wrap(drawable.mutate());
            // The grey is resolved from a color resource through the dialog's context.
            DrawableCompat.setTint(tinted, ContextCompat.getColor(mContext, R.color.portal_icon_gray));
            imageView.setImageDrawable(tinted);
        }
    }
}
