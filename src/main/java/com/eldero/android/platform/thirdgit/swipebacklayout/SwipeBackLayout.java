/*
 * Lets the content be dragged right from the left edge with a ViewDragHelper. On release it
 * settles either back to 0 or fully off screen, and once it is off screen the activity finishes
 * without an exit animation. mFinishing is set by onViewReleased or scrollToFinishActivity and
 * read by computeScroll when settling ends. attachToActivity must run before gestures work, since
 * it sets both the dragged view and the activity.
 */
package com.eldero.android.platform.thirdgit.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content; dragging it from the left edge past a third of the width closes
 * the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Releasing past this share of the width finishes: on a 1080 px wide layout a release at left
     * 400 passes 360 and slides out, while one at 300 slides back.
     */
    private static final float FINISH_FRACTION = 1 / 3f;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * Moves the decor view's content into this layout, and this layout into the decor view.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child becomes the single child this layout drags.
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        mContentView = content;
        decor.addView(this);
    }

    /**
     * Slides the content out to the right; the activity finishes when it has gone.
     */
    public void scrollToFinishActivity() {
        mFinishing = true;
        // smoothSlideViewTo returns false when there is nothing to animate, such as zero width or
        // content already off screen, and then the activity finishes at once.
        if (mContentView != null && mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0)) {
            invalidate();
        } else {
            finishActivity();
        }
    }

    private void finishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            // No exit animation, since the content has already slid away.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Always consumed while enabled, so the rest of the gesture comes back here.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // Keeps the animation running frame by frame; the activity closes only when settling
            // has stopped, a finish was asked for and the content is fully off screen.
            postInvalidateOnAnimation();
        } else if (mFinishing && mContentView != null && mContentView.getLeft() >= getWidth()) {
            finishActivity();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content is captured, and only when the touch began at the left edge.
            return child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper take a drag that starts over clickable children.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and the layout's width.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            mFinishing = releasedChild.getLeft() > getWidth() * FINISH_FRACTION;
            mDragHelper.settleCapturedViewAt(mFinishing ? getWidth() : 0, 0);
            invalidate();
        }
    }
}
