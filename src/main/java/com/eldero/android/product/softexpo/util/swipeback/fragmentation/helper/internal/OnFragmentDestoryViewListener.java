/*
 * A single no-argument callback, named onDestoryView, for listeners to implement.
 */
package com.eldero.android.product.softexpo.util.swipeback.fragmentation.helper.internal;

public interface OnFragmentDestoryViewListener {
    void onDestoryView();
}
