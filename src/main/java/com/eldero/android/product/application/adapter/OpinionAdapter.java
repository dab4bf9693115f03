/*
 * Backs a list view with feedback entries held in one list the adapter owns. notifyRefresh
 * replaces the entries and notifyMore appends a further batch, each then asking the view to
 * redraw; getView reuses recycled rows and fills the text, the time and an optional reply line.
 */
package com.eldero.android.product.application.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.application.mvp.OpinionEntity;

import java.util.ArrayList;
import java.util.List;

public class OpinionAdapter extends BaseAdapter{
    /**
     * Never reassigned, only cleared and filled in place, so the list getList returns stays the
     * one being drawn.
     */
    private List<OpinionEntity> list=new ArrayList<>();
    private Activity activity;

    static {
        fixHelper.fixfunc(new int[]{9517, 9518, 9519, 9520, 9521, 9522});
    }

    public OpinionAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<OpinionEntity> getList() {
        return list;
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
    public long getItemId(int position) {
        return position;
    }

    /**
     * One feedback: its text, its time and the reply when there is one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_opinion, parent, false);
        }
        OpinionEntity entity = list.get(position);
        ((TextView) convertView.findViewById(R.id.opinion_item_content)).setText(entity.getFeedContent());
        ((TextView) convertView.findViewById(R.id.opinion_item_time)).setText(entity.getFeedTime());
        TextView reply = convertView.findViewById(R.id.opinion_item_reply);
        // A null reply and an empty one both count as no reply.
        boolean replied = entity.getReplyContent() != null && !entity.getReplyContent().isEmpty();
        reply.setVisibility(replied ? View.VISIBLE : View.GONE);
        // Clearing the text as well keeps a recycled row from carrying an earlier item's reply.
        reply.setText(replied ? activity.getString(R.string.opinion_reply, entity.getReplyContent()) : "");
        return convertView;
    }


    public void notifyMore(List<OpinionEntity> moreList) {
        list.addAll(moreList);
        notifyDataSetChanged();
    }

    public void notifyRefresh(List<OpinionEntity> newList) {
        // With an empty newList the adapter ends up empty and getCount returns 0.
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }

}
