/*
 * Static helpers for the fair's screens: input checks, reply trimming, date formatting, weekday
 * arithmetic for the five-day schedule and a pager's dot row. Dates written as MM月dd日 carry no
 * year, so ofThisYear pins them to the current year before any weekday lookup or range check.
 */
package com.eldero.android.product.softexpo.util;

import android.view.View;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 软博会的工具方法
 */
public class SoftExpoUtil {

    /** 手机号：11位 */
    public static boolean isPhoneNum(String phone) {
        // Only the length is checked: any 11 characters pass, digits or not, and null fails.
        return phone != null && phone.length() == 11;
    }

    /** 回复去掉首尾的空白后交给解析 */
    public static String filterData(String result) {
        return result == null ? null : result.trim();
    }

    /** 日程：一周的第 i 格（从 0 起）是否是第一格 */
    public static boolean getEqual(int i) {
        return i == 0;
    }

    /** 今天，yyyy-MM-dd */
    public static String getFormatTime() {
        // A fresh formatter on each call means no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 把 yyyy-MM-dd 的日期按 pattern 显示；不是这种日期的原样返回 */
    public static String formatTime(String pattern, String time) {
        try {
            // Parsing is lenient and stops after the date, so a value with a time after it still
            // formats by its date part; a null time is not caught here.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** "MM月dd日" 开头的日期（今年）是星期几，如 "周一"；认不出时为 "" */
    public static String getWeekAndDate(String date) {
        Calendar calendar = ofThisYear(date);
        if (calendar == null) {
            return "";
        }
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one indexes names
        // starting at 周日.
        return names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 今天在一周里的位置：周一 0 … 周五 4（周六 5，周日 6） */
    public static int getCurrentDate() {
        // Shifts Calendar's Sunday=1 to Saturday=7 so Monday comes first: Monday (2) gives 7 % 7 =
        // 0, Friday (6) gives 11 % 7 = 4 and Sunday (1) gives 6.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** 今天是否在从 firstDay（"MM月dd日" 开头，今年）起的五天里 */
    public static boolean currentDateBt(String firstDay) {
        Calendar first = ofThisYear(firstDay);
        if (first == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        // Checks the first day and the four after it; add rolls over month ends, and the year is
        // compared as well.
        for (int i = 0; i < 5; i++) {
            if (first.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && first.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
            first.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    /**
     * A pager's dots: row (and points) get one 8dp square a page, count in all, the current one
     * in onColor, the rest in offColor (colour resources).
     */
    public static void showPoints(LinearLayout row, List<View> points, int count, int current, int onColor,
            int offColor) {
        // Clearing first makes a repeat call rebuild the row instead of appending more dots.
        row.removeAllViews();
        points.clear();
        // Converts 8dp to pixels: on a density-2 screen size is 16, with 8 px margins on each
        // side.
        int size = (int) (8 * row.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View point = new View(row.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            point.setLayoutParams(params);
            // getColor(int) takes a colour resource id, so onColor and offColor are ids, not
            // colour values.
            point.setBackgroundColor(row.getResources().getColor(i == current ? onColor : offColor));
            row.addView(point);
            points.add(point);
        }
    }

    private static Calendar ofThisYear(String date) {
        // Fewer than six characters can't hold MM月dd日, and only the first six are used, so
        // anything after the date is ignored.
        if (date == null || date.trim().length() < 6) {
            return null;
        }
        try {
            Date day = new SimpleDateFormat("yyyy MM月dd日", Locale.CHINA)
                    .parse(Calendar.getInstance().get(Calendar.YEAR) + " " + date.trim().substring(0, 6));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
