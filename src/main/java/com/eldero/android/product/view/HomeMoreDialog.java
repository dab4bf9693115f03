package com.eldero.android.product.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;

import java.util.List;

/**
 * Dialog showing the given channels in a grid; y is stored with the list and context.
 */
public class HomeMoreDialog extends AlertDialog {
    private List<IndexFrameEntity.ChannelsBean> list;
    private Context mContext;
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

    public HomeMoreDialog(@NonNull Context context, List<IndexFrameEntity.ChannelsBean> list, int y) {
        super(context);
        this.list = list;
        this.mContext = context;
        this.y = y;
    }

    /**
     * Bridge that lets the generated listener class call the private item-click handler.
     */
    static void access$lambda$0(HomeMoreDialog dialog, AdapterView parent, View view, int position, long id) {
        dialog._lambda$initView$209(parent, view, position, id);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void _lambda$initView$209(AdapterView parent, View view, int position, long id);

    /**
     * Grid adapter over the dialog's channel list.
     */
    class MoreGridAdapter
            extends BaseAdapter {
        static {
            fixHelper.fixfunc(new int[]{9915, 9916, 9917, 9918, 9919, 9920});
        }

        /**
         * Private, so only the enclosing dialog creates the adapter.
         */
        private MoreGridAdapter() {
        }

        public native int getCount();

        public native Object getItem(int position);

        public native long getItemId(int position);

        public native View getView(int position, View convertView, ViewGroup parent);

        private native void loadTabImg(ImageView imageView, String imgUrl);

        private native void tintTabImg(Drawable drawable, ImageView imageView);
    }
}
