/*
 * A fragment that inflates the left menu's layout. The hosting SlideMenuActivity is handed in
 * through setSlideMenuControl and kept in a field.
 */
package com.eldero.android.product.base.indexFrame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldero.android.product.R;
import com.eldero.android.product.base.indexFrame.slidingMenu.SlideMenuActivity;

/**
 * 侧滑首页的左侧菜单
 */
public class LeftSlideBarFragment extends Fragment {

    /** The home whose menu this is: it opens and closes the menu. */
    private SlideMenuActivity slideMenuControl;

    /**
     * The field stays null until this is called, so call it before anything in the fragment needs
     * the activity.
     */
    public void setSlideMenuControl(SlideMenuActivity control) {
        slideMenuControl = control;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_left_slide_bar, container, false);
    }
}
