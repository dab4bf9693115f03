package com.eldero.android.product.softexpo.function.exhibitor.mvp;

/**
 * 展商搜索的历史记录
 */
public class SoftExpoSearchHistoryEntity {
}
