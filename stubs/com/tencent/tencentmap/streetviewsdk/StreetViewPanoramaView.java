/*
 * Stand-in for the street-view renderer of Tencent's street-view SDK, which can't be had: a plain
 * view that keeps the position it is given (it draws no panorama).
 */
package com.tencent.tencentmap.streetviewsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StreetViewPanoramaView extends View {

    private double latitude;
    private double longitude;

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panorama nearest to this point. */
    public void setPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
