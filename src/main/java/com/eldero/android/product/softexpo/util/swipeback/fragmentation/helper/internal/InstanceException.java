/*
 * An unchecked exception that carries only a message, so code that throws it needs no throws
 * clause.
 */
package com.eldero.android.product.softexpo.util.swipeback.fragmentation.helper.internal;

public class InstanceException extends RuntimeException {
    public InstanceException(String detailMessage) {
        super(detailMessage);
    }
}
