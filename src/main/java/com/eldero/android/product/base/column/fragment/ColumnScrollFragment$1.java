/*
 * Keeps the column pager in step with the manager panel: each change ColumnManagerFragment reports
 * is repeated on the fragment's ColumnScrollAdapter, fetched through getPagerAdapter. Additions
 * get a new ColumnMultiFragment for the column's id, while deletions and moves reuse the panel's
 * positions.
 */
package com.eldero.android.product.base.column.fragment;

import com.eldero.android.product.base.column.mvp.ColumnEntity;

class ColumnScrollFragment$1 implements ColumnManagerFragment.OnChangedListener {
    final ColumnScrollFragment fragment;

    ColumnScrollFragment$1(ColumnScrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addColumn(ColumnEntity.ResourceEntity temp) {
        //从更多添加进已显示的
        ColumnScrollFragment.getPagerAdapter(fragment).addItem(ColumnMultiFragment.newInstance(temp.getResourceId()), temp.getResourceName());
    }

    @Override
    public void deleteColumn(int position) {
        //从已选删除放入更多
        ColumnScrollFragment.getPagerAdapter(fragment).delItem(position);
    }

    @Override
    public void moveColumn(int fromPosition, int toPosition) {
        //移动顺序
        ColumnScrollFragment.getPagerAdapter(fragment).sort(fromPosition, toPosition);
    }
}
