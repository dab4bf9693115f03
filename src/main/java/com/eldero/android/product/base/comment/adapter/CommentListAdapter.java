/*
 * Feeds comment rows to a ListView and turns praise taps into listener calls. A refresh replaces
 * the backing list and a load-more appends to it. getView binds each row's avatar, name, time,
 * text and praise count, and attaches a CommentListAdapter$1 that carries the row's id and
 * position. updataView marks a row as praised and adds one to its count, after which rebinding
 * makes its button ignore further taps.
 */
package com.eldero.android.product.base.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldero.android.product.R;

import com.eldero.android.product.base.comment.mvp.CommentEntity;

import java.util.ArrayList;

import org.xutils.x;
import java.util.List;

/**
 * 评论列表的adapter
 */

public class CommentListAdapter extends BaseAdapter {

    private List<CommentEntity.InfolistBean> list = new ArrayList<CommentEntity.InfolistBean>();

    private Context mContext;

    private OnPariseListener mListener;

    /**
     * Static getter that lets CommentListAdapter$1 reach the private listener; it returns null
     * until setListener has been called.
     */
    static OnPariseListener access$000(CommentListAdapter adapter) {
        return adapter.mListener;
    }

    @SuppressLint("HandlerLeak")
    public CommentListAdapter(Context context) {
        this.mContext = context;
    }

    public List<CommentEntity.InfolistBean> getList() {
        return list;
    }

    public void notifyRefresh(List<CommentEntity.InfolistBean> list) {
        // Keeps the caller's list itself, not a copy, so a later notifyMore appends into that same
        // list; null is accepted and getCount then reports 0.
        this.list = list;
        notifyDataSetChanged();
    }

    public void notifyMore(List<CommentEntity.InfolistBean> list) {
        // Appends in place to the current list, so a refresh must have left it non-null.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The comment at position is praised: marked, and one more praise counted.
     */
    public void updataView(int position) {
        // position must be a valid index. The bean is changed in place, and the row shows the
        // change when notifyDataSetChanged makes the list rebind it.
        CommentEntity.InfolistBean bean = list.get(position);
        bean.setIsgood("1");
        bean.setGoodnum(bean.getGoodnum() + 1);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Row ids are just positions, so they shift whenever the list is refreshed.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // Recycled rows are reused as they are; every field below is set again so nothing from the
        // row's previous item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.comment_item, arg2, false);
        }
        CommentEntity.InfolistBean bean = list.get(position);
        loadAvatar(bean.getAvatar(), (ImageView) convertView.findViewById(R.id.comment_item_avatar));
        ((TextView) convertView.findViewById(R.id.comment_item_name)).setText(bean.getUsername());
        ((TextView) convertView.findViewById(R.id.comment_item_time)).setText(bean.getTime());
        ((TextView) convertView.findViewById(R.id.comment_item_content)).setText(bean.getContent());
        TextView praise = convertView.findViewById(R.id.comment_item_praise);
        praise.setText(String.valueOf(bean.getGoodnum()));
        // The praised look is used only when isgood is exactly "1"; any other value, including
        // null, reads as not praised.
        praise.setSelected("1".equals(bean.getIsgood()));
        // A new listener is made on every bind and captures isgood at that moment. After
        // updataView sets it to "1", the next bind gives a listener that returns early on taps.
        praise.setOnClickListener(new CommentListAdapter$1(this, bean.getIsgood(), bean.getId(), position));
        return convertView;
    }

    /**
     * 加载头像
     * @param avatar 头像地址
     * @param image
     */
    private void loadAvatar(String avatar, ImageView image) {
        if (!TextUtils.isEmpty(avatar)) {
            x.image().bind(image, avatar);
        } else {
            // Clearing the image matters because a recycled row would otherwise keep the previous
            // commenter's avatar.
            image.setImageDrawable(null);
        }
    }

    public void setListener(OnPariseListener listener) {
        this.mListener = listener;
    }

    public interface OnPariseListener{
        void OnClickListener(String id, int position, boolean isGood);
    }

}
