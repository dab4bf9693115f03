/*
 * Plain holder for one schedule cell: its display text and whether it is the week's first cell.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

/**
 * 日程的一天：显示的日期（week）和是否是一周的第一格（is_state_one）
 */
public class SoftExpoWeekEntity {

    private String week;
    private boolean is_state_one;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setIs_state_one(boolean is_state_one) {
        this.is_state_one = is_state_one;
    }
}
