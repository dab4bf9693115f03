/*
 * Serves as ResultRecord.CREATOR; both of its methods are native, and its static block runs when
 * the class is first loaded, before either method can be called.
 */
package com.eldero.android.product.softexpo.util.swipeback.fragmentation.helper.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ResultRecord$1 implements Parcelable.Creator {
    static {
        fixHelper.fixfunc(new int[]{9341, 9342, 9343, 9344});
    }

    public native ResultRecord createFromParcel(Parcel in);

    public native ResultRecord[] newArray(int size);
}
