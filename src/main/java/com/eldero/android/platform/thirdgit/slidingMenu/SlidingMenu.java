/*
 * Stacks two full-size layers, the menu frame below and the content frame above, drawn in that
 * order. Opening the menu shifts the content right by the menu's width, which is the view's width
 * less behindOffset, so a strip of content stays in view. The menuShowing flag drives both that
 * shift and touch handling, and a finger lifted on the strip closes the menu.
 */
package com.eldero.android.platform.thirdgit.slidingMenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑菜单：菜单在内容之下，打开时内容右移露出菜单，点内容处关闭
 */
public class SlidingMenu extends FrameLayout {

    private final FrameLayout behind;
    private final FrameLayout above;
    /** How much of the content stays in view while the menu is open, in pixels. */
    private final int behindOffset;
    private boolean menuShowing = false;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
        // This is 60 dp in pixels: at density 2 it is 120, so on a 720 px wide view the menu is
        // 600 px wide.
        behindOffset = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** The menu's view. */
    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The content's view. */
    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams params = (LayoutParams) behind.getLayoutParams();
        // Set before the frame measures so the menu frame takes this width; it never goes below
        // zero on narrow views.
        params.width = Math.max(0, width - behindOffset);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menuShowing) {
            // Reapplied after each measure because showMenu may run before any measure, while the
            // measured width is still 0, or the width may have changed.
            above.setTranslationX(behind.getMeasuredWidth());
        }
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        above.setTranslationX(behind.getMeasuredWidth());
    }

    public void showContent() {
        menuShowing = false;
        above.setTranslationX(0);
        behind.setVisibility(INVISIBLE);
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // while the menu is open, a touch on the content closes it
        return menuShowing && ev.getX() >= behind.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted over the content strip closes the menu; a down or move there is
        // just consumed.
        if (menuShowing && event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() >= behind.getWidth()) {
            showContent();
            return true;
        }
        // While open, events nothing else handled are consumed so the gesture keeps arriving;
        // while closed they go back to the parent.
        return menuShowing;
    }
}
