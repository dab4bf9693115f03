/*
 * A parcelable holder for a request code, a result code and a result Bundle. The protected
 * constructor rebuilds a record from a Parcel, and CREATOR is the entry point that turns Parcels
 * back into records.
 */
package com.eldero.android.product.softexpo.util.swipeback.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public final class ResultRecord implements Parcelable {
    // Registers the native method bodies before CREATOR is built.
    static {
        fixHelper.fixfunc(new int[]{11301, 11302});
    }

    public int requestCode;
    public int resultCode = 0;
    public Bundle resultBundle;

    public ResultRecord() {
    }

    /**
     * Reads in the fixed order requestCode, resultCode, bundle, so the writing side must use the
     * same order or each value lands in the wrong field.
     */
    protected ResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        resultBundle = in.readBundle();
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    public static Creator<ResultRecord> CREATOR = new ResultRecord$1();
}
