/*
 * Formats millisecond timestamps through DateUtils, either as a date only or in date2str's default
 * format.
 */
package com.velvotra.ztlib.utils;

import java.util.Date;

/**
 * 时间戳(毫秒)转显示文字
 */
public class TimeUtils {

    /**
     * 时间戳转日期, 如"2020-05-01"
     */
    public static String changeTime(long time) {
        return DateUtils.date2str(new Date(time), DateUtils.DATE_FORMAT);
    }

    /**
     * 时间戳转"yyyy-MM-dd HH:mm:ss"(DateUtils.getShortTime 读取的格式)
     */
    public static String getCurrentTime(Long time) {
        // time must be non-null, because it is unboxed for new Date.
        return DateUtils.date2str(new Date(time));
    }
}
