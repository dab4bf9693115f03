/*
 * A single callback that receives an exception to handle.
 */
package com.eldero.android.product.softexpo.util.swipeback.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
