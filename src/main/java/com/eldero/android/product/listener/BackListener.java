/*
 * The method returns nothing, so the host cannot learn whether the fragment consumed the press.
 */
package com.eldero.android.product.listener;

/**
 * A fragment that handles the back key of its host activity.
 */
public interface BackListener {

    void onBackPress();
}
