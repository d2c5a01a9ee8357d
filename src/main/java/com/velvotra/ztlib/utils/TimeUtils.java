package com.velvotra.ztlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳(毫秒)转显示文字
 */
public class TimeUtils {

    /**
     * 时间戳转日期, 如"2020-05-01"
     */
    public static String changeTime(long time) {
        return new SimpleDateFormat(DateUtils.DATE_FORMAT, Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳转"yyyy-MM-dd HH:mm:ss"(DateUtils.getShortTime 读取的格式)
     */
    public static String getCurrentTime(Long time) {
        return new SimpleDateFormat(DateUtils.DATE_TIME_FORMAT, Locale.CHINA).format(new Date(time));
    }
}
