/*
 * Adapter that shows each hot word's name in a grid cell inflated from item_hothistory, reusing
 * recycled cells through a ViewHolder kept in the view tag. It holds the caller's list by
 * reference, and notifyDataSetChanged(List) swaps in a new list before redrawing.
 */
package com.eldero.android.product.base.search.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldero.android.product.R;
import com.eldero.android.product.base.search.entity.HotsearchEntity;

import java.util.List;

public class HistoryHotAdapter extends BaseAdapter {

    private Activity activity;

    private List<HotsearchEntity> list;
    private Handler handler;

    public HistoryHotAdapter(List<HotsearchEntity> list , Activity activity, Handler handler) {
        this.list = list;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // The cell count follows the current list, so a swapped-in list changes the grid size on
        // the next redraw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A cell is inflated only when no recycled view is passed in; otherwise its holder is read
        // from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(activity, R.layout.item_hothistory, null);
            holder.hot_txt = (TextView) view.findViewById(R.id.nrtext);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.hot_txt.setText(list.get(position).getName());

        return view;
    }

    static class ViewHolder {
        TextView hot_txt;
    }

    public void notifyDataSetChanged(List<HotsearchEntity> list) {
        // The new list is stored before the redraw, so getCount and getView read it from then on.
        this.list = list;
        notifyDataSetChanged();
    }
}
