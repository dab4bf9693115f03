/*
 * Posted 2000 ms after showTopMessage shows a message; when it runs, it makes the fragment hide
 * that message again.
 */
package com.eldero.android.product.base.infolist.fragment;

final class BannerRunnable implements Runnable {
    private final InfoListBannerFragment fragment;

    private BannerRunnable(InfoListBannerFragment fragment) {
        this.fragment = fragment;
    }

    private static Runnable create(InfoListBannerFragment fragment) {
        return new BannerRunnable(fragment);
    }

    public static Runnable newInstance(InfoListBannerFragment fragment) {
        return new BannerRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.onTopMessageRun();
    }

}
