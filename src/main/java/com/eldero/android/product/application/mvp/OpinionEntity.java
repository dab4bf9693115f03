package com.eldero.android.product.application.mvp;

/**
 * 一条意见反馈（字段随意见反馈的功能补上）
 */
public class OpinionEntity {
}
