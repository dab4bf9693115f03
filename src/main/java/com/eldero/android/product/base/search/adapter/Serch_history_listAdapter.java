/*
 * Adapter that shows each saved search word's name as a row inflated from history_item, reusing
 * recycled rows through a ViewHolder stored in the view tag. The list is held by reference;
 * notifyDataSetChanged(List) swaps in a new one and redraws, and getItem returns the entity at a
 * position.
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

public class Serch_history_listAdapter extends BaseAdapter {

    private Activity activity;

    private List<HotsearchEntity> list;
    private Handler handler;

    public Serch_history_listAdapter(Activity activity, Handler handler, List<HotsearchEntity> list) {
        this.activity = activity;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflation happens only without a recycled row; a reused row already carries its holder
        // as its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(activity, R.layout.history_item, null);
            holder.contentTxt = (TextView) view.findViewById(R.id.contentTxt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each row shows just the entity's name.
        holder.contentTxt.setText(list.get(position).getName());
        return view;
    }

    static class ViewHolder {
        TextView contentTxt;

    }

    public void notifyDataSetChanged(List<HotsearchEntity> list) {
        // The replacement list takes effect before the redraw, so counts and rows match the new
        // history.
        this.list = list;
        notifyDataSetChanged();
    }
}
