package com.eldero.android.product.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

/**
 * ViewPager whose touch handling and page changes are tied to the isScrollable flag.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so every new pager begins in the non-scrollable state until setScrollable is
     * called.
     */
    private boolean isScrollable = false;

    static {
        fixHelper.fixfunc(new int[]{11066, 11067, 11068, 11069, 11070, 11071});
    }

    public NoScrollViewPager(Context context){
        super(context);
    }
    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /** Not scrollable, a swipe is not taken from the page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }

    /** The pager moves its pages by scrollTo, so this passes on: the pages still change. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Sets the flag that the touch and scroll overrides read.
     */
    public void setScrollable(boolean b) {
        isScrollable = b;
    }

    /** A page chosen in code comes at once, without the swipe animation. */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    /**
     * Both setCurrentItem overloads are overridden, so programmatic page changes go through this
     * class too.
     */
    @Override
    public void setCurrentItem(int item, boolean isSmoothScroll) {
        super.setCurrentItem(item, isSmoothScroll);
    }
}
