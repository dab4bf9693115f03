package com.eldero.android.product.listener;

/**
 * 返回键的监听
 */
public interface BackListener {
}
