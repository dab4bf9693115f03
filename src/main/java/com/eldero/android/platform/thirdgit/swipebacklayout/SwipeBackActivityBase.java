/*
 * Methods an activity exposes so others can reach its swipe-back layout, switch it on or off, or
 * trigger it.
 */
package com.eldero.android.platform.thirdgit.swipebacklayout;

/**
 * What an activity that closes by a swipe from its left edge offers.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
