/*
 * Takes no arguments, so it does not say which resource changed.
 */
package com.eldero.android.product.listener;

/**
 * Told when the user has subscribed to a resource or removed one.
 */
public interface SubscribeListener {
    void onSubscribe();
}
