/*
 * Builds one row per exhibitor entry: an image from its picture path or a default drawable, plus
 * name, hall position, contact, phone and booth topic text. getView inflates a row once and reuses
 * it through a ViewHolder tag, and dataChange replaces the backing list and redraws. The fragment
 * hands its own list to dataChange, so later clears and removals on that list reach the rows after
 * notifyDataSetChanged.
 */
package com.eldero.android.product.softexpo.function.exhibitor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldero.android.product.R;
import com.eldero.android.product.softexpo.function.exhibitor.mvp.SoftExpoExhibitorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SoftExpoExhibitorSearchListAdapter
 * @Description 展商搜索结果列表adapter
 */
public class SoftExpoExhibitorSearchListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Starts as an empty list of its own and must stay non-null, because getCount calls size on
     * it.
     */
    private List<SoftExpoExhibitorEntity.InfosBean> beanList = new ArrayList<>();

    public SoftExpoExhibitorSearchListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the given list itself, so the caller's changes to it show after notifyDataSetChanged.
     */
    public SoftExpoExhibitorSearchListAdapter(Activity activity, List<SoftExpoExhibitorEntity.InfosBean> beanList) {
        this.activity = activity;
        this.beanList = beanList;
    }

    /**
     * Same as the other two-argument constructor with the parameters swapped; it only delegates.
     */
    public SoftExpoExhibitorSearchListAdapter(List<SoftExpoExhibitorEntity.InfosBean> beanList, Activity activity) {
        this(activity, beanList);
    }

    @Override
    public int getCount() {

        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The six views are looked up only when a row is first inflated, then reused through the
        // holder set as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_softexpo_exhibitorlist, null);
            holder.img_zstx = (ImageView) convertView.findViewById(R.id.img_softexpo_zstx);
            holder.txt_zsmc = (TextView) convertView.findViewById(R.id.txt_softexpo_zsmc);
            holder.txt_zsthem = (TextView) convertView.findViewById(R.id.txt_softexpo_zsthem);
            holder.txt_zslxr = (TextView) convertView.findViewById(R.id.txt_softexpo_zslxr);
            holder.txt_zslxrdh = (TextView) convertView.findViewById(R.id.txt_softexpo_zslxrdh);
            holder.txt_zswz = (TextView) convertView.findViewById(R.id.txt_softexpo_zswz);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the image on every bind; a null or empty path goes to the default
        // drawable instead of Glide.
        if (beanList.get(position).getPicPath()!=null&&!beanList.get(position).getPicPath().isEmpty()){
            // centerCrop scales the picture to fill the image view and crops what overflows.
            Glide.with(activity).load(beanList.get(position).getPicPath()).centerCrop().into(holder.img_zstx);
        }else {
            holder.img_zstx.setImageResource(R.drawable.softexpo_img_exhibitor_default);
        }
        holder.txt_zsmc.setText(beanList.get(position).getUserName());
        // Each label is joined to its value by string concatenation, so a null value shows as the
        // word null after the label.
        holder.txt_zswz.setText("展厅位置："+beanList.get(position).getPosition());
        holder.txt_zslxr.setText("联系人："+beanList.get(position).getContactName());
        holder.txt_zslxrdh.setText("电话："+beanList.get(position).getNumberPhone());
        holder.txt_zsthem.setText("展商主题："+beanList.get(position).getBoothTopic());

        return convertView;
    }

    private class ViewHolder {
        private TextView txt_zsmc = null;
        private TextView txt_zsthem = null;
        private TextView txt_zswz = null;
        private TextView txt_zslxr = null;
        private TextView txt_zslxrdh = null;
        private ImageView img_zstx = null;
    }


    /**
     * Replaces the list reference, not its contents; passing null makes the next getCount throw.
     */
    public void dataChange(List<SoftExpoExhibitorEntity.InfosBean> beans) {
        beanList = beans;
        this.notifyDataSetChanged();
    }
}
