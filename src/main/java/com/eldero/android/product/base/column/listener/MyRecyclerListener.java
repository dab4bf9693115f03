/*
 * Groups the row-tap and row-move callback interfaces with a factory for a tap-detecting touch
 * listener. A GestureDetector sees every touch the RecyclerView passes through
 * onInterceptTouchEvent. On a single tap it finds the child under the finger and reports that
 * child with its adapter position.
 */
package com.eldero.android.product.base.column.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 功能：RecyclerView 的点击与移动监听
 */
public class MyRecyclerListener {

    /** A tap on a row. */
    public interface ItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /** A row dragged from one position to another. */
    public interface MoveListener {
        void OnItemMovedListener(int fromPosition, int toPosition);
    }

    /**
     * A touch listener for recyclerView that reports each tap on a row to listener; add it with
     * addOnItemTouchListener.
     */
    public static RecyclerView.OnItemTouchListener addOnItemClickListener(RecyclerView recyclerView, ItemClickListener listener) {
        // Each call builds a new detector, so adding two of these to one list reports each tap
        // twice.
        return new TapListener(recyclerView, listener);
    }

    private static final class TapListener extends RecyclerView.SimpleOnItemTouchListener {
        private final GestureDetector detector;

        TapListener(final RecyclerView recyclerView, final ItemClickListener listener) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // The event's coordinates are in the RecyclerView's own space, so the child
                    // found is the row drawn under the finger. A tap between rows finds none and
                    // is ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        int position = recyclerView.getChildAdapterPosition(child);
                        // NO_POSITION means the row is being removed or the layout is pending;
                        // such taps are dropped rather than reported as -1.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.OnItemClickListener(child, position);
                        }
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            detector.onTouchEvent(e);
            // Returning false never takes over the gesture, so scrolling and the rows' own click
            // handlers still get the touches. A tap can thus reach both a row's own listener and
            // this one.
            return false;
        }
    }
}
