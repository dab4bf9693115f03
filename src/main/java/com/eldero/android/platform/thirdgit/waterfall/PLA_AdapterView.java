/*
 * Base for the waterfall views: subclasses own the adapter, while this class maps positions to
 * adapter items and forwards row clicks to a single listener.
 */
package com.eldero.android.platform.thirdgit.waterfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 瀑布流的适配器视图基类：一个适配器，和行的点击
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

    /** A tap on a row; position counts the head rows, as in a ListView. */
    public interface OnItemClickListener {
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public PLA_AdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    /**
     * The adapter's item at position, or null.
     */
    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // A negative position, or no adapter, gives null without asking the adapter.
        return adapter == null || position < 0 ? null : adapter.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener.
        mOnItemClickListener = listener;
    }

    /**
     * True only when a listener was set and has been told.
     */
    public boolean performItemClick(View view, int position, long id) {
        if (mOnItemClickListener == null) {
            return false;
        }
        mOnItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
