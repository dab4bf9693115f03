/*
 * Action1 wrapper that receives the RxPermissions result subscribed in initData. call casts the
 * emitted value to Boolean and passes it, with the stored fragment, to access$lambda$0, which
 * chooses between locating the device and showing the map at once.
 */
package com.eldero.android.product.base.traffic.lbsMap;

import com.ali.fixHelper;

import rx.functions.Action1;

final /* synthetic */ class LBSMapFragment$$Lambda$1 implements Action1 {
    private final LBSMapFragment arg$1;

    static {
        fixHelper.fixfunc(new int[]{9465, 1});
    }

    private LBSMapFragment$$Lambda$1(LBSMapFragment fragment) {
        this.arg$1 = fragment;
    }

    private static Action1 get$Lambda(LBSMapFragment fragment) {
        return new LBSMapFragment$$Lambda$1(fragment);
    }

    public static Action1 lambdaFactory$(LBSMapFragment fragment) {
        return new LBSMapFragment$$Lambda$1(fragment);
    }

    @Override
    public void call(Object obj) {
        LBSMapFragment.access$lambda$0(arg$1, (Boolean) obj);
    }
}
