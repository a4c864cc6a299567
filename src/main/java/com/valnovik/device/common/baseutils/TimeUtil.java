/*
 * Date helpers around SimpleDateFormat with the default locale: one formats the current date, and
 * the other parses a date string, shifts it by a Calendar field and formats it again.
 */
package com.valnovik.device.common.baseutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class TimeUtil {
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYM = "yyyy-MM";

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * 把日期按给定字段偏移，如 ("2024-3-5", dateFormatYMD, Calendar.DATE, 1) 得到 "2024-03-06"
     *
     * @return 偏移后的日期；无法解析时为原字符串
     */
    public static String getStringByOffset(String date, String format, int calendarField, int offset) {
        // SimpleDateFormat is not thread-safe, so each call makes its own instance instead of
        // sharing one.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            // Calendar.add carries into larger fields, so adding one day to a month's last day
            // gives the first day of the next month, and subtracting one month from January gives
            // December of the year before.
            calendar.add(calendarField, offset);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
