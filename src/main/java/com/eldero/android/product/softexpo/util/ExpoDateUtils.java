/*
 * Turns a date into the Monday-to-Friday dates of its week, as an insertion-ordered map the
 * schedule can walk in day order.
 */
package com.eldero.android.product.softexpo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日程的日期工具
 */
public class ExpoDateUtils {

    /**
     * 一周的五个工作日（周一到周五，yyyy-MM-dd），键为 "1".."5"；date 为空时取本周，日期有误时为 null
     */
    public static Map<String, String> getWeekDay(String date) {
        // The format is lenient by default, so an out-of-range value such as month 13 rolls into
        // the next year instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Both null and an empty string fall back to the current week.
        if (date != null && !"".equals(date)) {
            try {
                calendar.setTime(format.parse(date));
            } catch (ParseException e) {
                return null;
            }
        }
        // With Monday set as the first day, a Sunday input moves back to the Monday six days
        // earlier, not ahead to the next day.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Map<String, String> week = new LinkedHashMap<>();
        // Adding one day at a time rolls over month ends: a Monday on the 30th of a 31-day month
        // gives 30, 31, 1, 2, 3.
        for (int i = 1; i <= 5; i++) {
            week.put(String.valueOf(i), format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }
}
