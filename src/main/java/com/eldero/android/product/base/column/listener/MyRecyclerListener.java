package com.eldero.android.product.base.column.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row taps of a RecyclerView: a single tap on a row reaches the ItemClickListener with the row's
 * view and adapter position.
 */
public class MyRecyclerListener {

    public interface ItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public static RecyclerView.OnItemTouchListener addOnItemClickListener(final RecyclerView recyclerView,
            final ItemClickListener listener) {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            listener.OnItemClickListener(child, recyclerView.getChildAdapterPosition(child));
                            return true;
                        }
                        return false;
                    }
                });
        return new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        };
    }
}
