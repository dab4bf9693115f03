/*
 * Posted with a 2000 ms delay by showTopMessage; when run, it hides the fragment's top banner.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;

final class InfoListFragmentRunnable implements Runnable{

    private final InfoListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{234, 1});
    }

    private InfoListFragmentRunnable(InfoListFragment fragment){
        this.fragment = fragment;
    }

    public static Runnable lambdaFactory(InfoListFragment fragment) {
        return new InfoListFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showTopMessageRunnable();
    }


}
