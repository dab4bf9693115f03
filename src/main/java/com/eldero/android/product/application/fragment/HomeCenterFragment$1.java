/*
 * Swaps the home screen's content as tabs change. Each tab position has one cached fragment in one
 * of HomeCenterFragment's five fields, read and written through its access$ methods; the first
 * selection creates it from that position's channel and adds it to home_content_fl, later
 * selections show it, and unselecting hides it. All tabs share one container, so fragments are
 * hidden rather than replaced and keep their state.
 */
package com.eldero.android.product.application.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.eldero.android.product.R;
import com.eldero.android.product.base.FragmentFactory;
import com.eldero.android.product.base.indexFrame.mvp.IndexFrameEntity;

class HomeCenterFragment$1 implements TabLayout.OnTabSelectedListener {
    final /* synthetic */ HomeCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{6140, 6141, 6142});
    }

    HomeCenterFragment$1(HomeCenterFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * The tab's channel, through FragmentFactory: made the first time its tab is selected, then
     * kept and shown again.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        Fragment fragment = tabFragment(position);
        FragmentTransaction transaction = this$0.getChildFragmentManager().beginTransaction();
        if (fragment == null) {
            // access$500 is channelsList; it holds at most five channels and the tabs are built
            // one per entry, so the position is a valid index.
            fragment = FragmentFactory.getFromIndexFrame(
                    (IndexFrameEntity.ChannelsBean) HomeCenterFragment.access$500(this$0).get(position));
            // Cached before the commit, so selecting this tab again shows this fragment instead of
            // adding another one.
            keepTabFragment(position, fragment);
            transaction.add(R.id.home_content_fl, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Null when the tab was never selected since the tabs were last built, so there is nothing
        // to hide.
        Fragment fragment = tabFragment(tab.getPosition());
        if (fragment != null) {
            this$0.getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private Fragment tabFragment(int position) {
        // Positions 0 to 3 pick the first four fields; any other position, which with at most five
        // tabs is 4, picks fifthTabFragment.
        switch (position) {
            case 0:
                return HomeCenterFragment.access$000(this$0);
            case 1:
                return HomeCenterFragment.access$100(this$0);
            case 2:
                return HomeCenterFragment.access$200(this$0);
            case 3:
                return HomeCenterFragment.access$300(this$0);
            default:
                return HomeCenterFragment.access$400(this$0);
        }
    }

    private void keepTabFragment(int position, Fragment fragment) {
        switch (position) {
            case 0:
                HomeCenterFragment.access$002(this$0, fragment);
                break;
            case 1:
                HomeCenterFragment.access$102(this$0, fragment);
                break;
            case 2:
                HomeCenterFragment.access$202(this$0, fragment);
                break;
            case 3:
                HomeCenterFragment.access$302(this$0, fragment);
                break;
            default:
                HomeCenterFragment.access$402(this$0, fragment);
                break;
        }
    }
}
