/*
 * Exposes one method, geocoder, which takes an Android Context and returns nothing.
 */
package com.eldero.android.product.base.traffic.lbsMap;

import android.content.Context;

import com.ali.fixHelper;

public class LocationChange {
    static {
        fixHelper.fixfunc(new int[]{11646, 1});
    }

    public native void geocoder(final Context context) ;
}
