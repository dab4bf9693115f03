/*
 * Posted with a 2000 ms delay by InfoListStaggeredFragment.showTopMessage; when run, it hides the
 * fragment's top banner by setting it GONE.
 */
package com.eldero.android.product.base.infolist.fragment;

import com.ali.fixHelper;

final class InfoListStaggeredFragmentRunnable implements Runnable{

    private final InfoListStaggeredFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12438, 1});
    }

    private InfoListStaggeredFragmentRunnable(InfoListStaggeredFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static Runnable lambdaFactory(InfoListStaggeredFragment fragment) {
        return new InfoListStaggeredFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showTopMessageRunnable();
    }


}
