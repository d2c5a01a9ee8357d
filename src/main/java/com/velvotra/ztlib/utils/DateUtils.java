/*
 * Converts between date strings, Date and Calendar values and computes differences, creating a new
 * SimpleDateFormat on each call. Some differences subtract day-of-year, month or year fields;
 * others divide elapsed milliseconds and truncate toward zero. getShortTime and getDateIncludeWeek
 * turn those differences into Chinese display labels. Many parse failures are caught and printed,
 * then turned into null, false or 0 instead of being thrown.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Maps the calendar's DAY_OF_WEEK to a short Chinese weekday label; a null calendar gets the
     * Monday label.
     */
    private static String getWeekdayName(Calendar cl) {
        if (null == cl) {
            return "周一";
        }
        String mWay = "周一";

        if (Calendar.MONDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周一";
        } else if (Calendar.TUESDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周二";
        } else if (Calendar.WEDNESDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周三";
        } else if (Calendar.THURSDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周四";
        } else if (Calendar.FRIDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周五";
        } else if (Calendar.SATURDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周六";
        } else if (Calendar.SUNDAY == cl.get(Calendar.DAY_OF_WEEK)) {
            mWay = "周日";
        } else {
            mWay = "星期一";
        }
        return mWay;
    }

    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = 1000 * 60;
    public static final long MILLIS_PER_HOUR = 1000 * 60 * 60;
    /**
     * The product 86,400,000 still fits in an int before it is widened to long, so no overflow
     * occurs.
     */
    public static final long MILLIS_PER_DAY = 1000 * 60 * 60 * 24;
    /**
     * Fixed year length used by calculateDayDiff; leap days are not counted there.
     */
    public static final int DAYS_PER_YEAR = 365;

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String SPACE = " ";
    public static final String MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";


    /**
     * A string with no space is taken as date-only and given a 06:00:00 time, so yyyy-MM-dd input
     * parses with DATE_TIME_FORMAT; str must not be null.
     */
    public static Date str2date(String str) {
        if (!str.contains(" ")) {
            str = str + " 06:00:00";
        }
        LogUtils.e("str ==" + str);
        return str2date(str, DATE_TIME_FORMAT);
    }

    /**
     * Parses with a default-locale formatter; a null string gives null, and text that doesn't
     * match the pattern gives null after the stack trace is printed.
     */
    public static Date str2date(String date, String format) {
        LogUtils.e("date str =" + date);
        Date dt = null;
        if (date != null) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(format);
                dt = df.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return dt;
    }

    public static String calendar2str(Calendar cal, String format) {
        return date2str(cal.getTime(), format);
    }

    public static String calendar2str(Calendar cal) {
        return date2str(cal.getTime());
    }

    public static String date2str(Date date, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        return df.format(date);
    }

    public static String date2str(Date date) {
        return date2str(date, DATE_TIME_FORMAT);
    }

    /**
     * Signed day distance, from minus to. Within one year it is the day-of-year difference;
     * otherwise it is the year difference times 365 plus that difference. Example: day 10 of year
     * Y+1 against day 360 of year Y gives 365 + (10 − 360) = 15.
     */
    public static int calculateDayDiff(Date from, Date to) {
        if (DateUtils.isSameYear(from, to)) {
            return DateUtils.calculateDayDiffOfSameYear(from, to);
        } else {
            int fromYear = DateUtils.calculateYearDiff(from, to);
            int dayDiff = fromYear * DAYS_PER_YEAR;
            dayDiff += calculateDayDiffOfSameYear(from, to);
            return dayDiff;
        }
    }

    /**
     * Subtracts to's day of year from from's, ignoring the years; the locals named fromYear and
     * toYear hold those day numbers, and a null argument gives 0.
     */
    public static int calculateDayDiffOfSameYear(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        int fromYear = fromCalendar.get(Calendar.DAY_OF_YEAR);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        int toYear = toCalendar.get(Calendar.DAY_OF_YEAR);
        return fromYear - toYear;
    }

    /**
     * Uses only the year and month fields, so the day of month is ignored. Month index 1 of year
     * Y+1 against month index 11 of year Y gives 12 + 1 − 11 = 2.
     */
    public static int calculateMonthDiff(Date from, Date to) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        int fromYear = fromCalendar.get(Calendar.YEAR);
        int fromMonth = fromCalendar.get(Calendar.MONTH);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        int toYear = toCalendar.get(Calendar.YEAR);
        int toMonth = toCalendar.get(Calendar.MONTH);
        int yearDiff = fromYear - toYear;
        return (yearDiff * 12) + fromMonth - toMonth;
    }

    /**
     * Both strings are read with the date-only pattern; parse(String) stops once the pattern is
     * satisfied, so a trailing time part is ignored.
     */
    public static int calculateMonthDiff(String from, String to) {
        final String dateFormat = "yyyy-MM-dd";
        Date fromDate = str2date(from, dateFormat);
        Date toDate = str2date(to, dateFormat);
        return calculateMonthDiff(fromDate, toDate);
    }

    /**
     * Difference of the calendar years, from minus to; a null argument gives 0.
     */
    public static int calculateYearDiff(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        int fromYear = fromCalendar.get(Calendar.YEAR);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        int toYear = toCalendar.get(Calendar.YEAR);
        return fromYear - toYear;
    }

    /**
     *
     * 改变日期的 月份 number
     */
    public static String addMonth(String str, int number){
        if(TextUtils.isEmpty(str)){
            SimpleDateFormat date = new SimpleDateFormat(DATE_TIME_FORMAT);
            str = date.format(new Date());
        }

        Calendar calendar = str2calendar(str);
        // Calendar.add clamps the day of month when the target month is shorter, so day 31 moved
        // to a 30-day month becomes day 30.
        calendar.add(Calendar.MONTH, number);

        // The shifted value is formatted with DATE_TIME_FORMAT and then cut to its date part, so
        // the result is yyyy-MM-dd.
        return getDate(calendar2str(calendar));
    }

    public static String getShortTime(String strDate) {
        // str date must follow the pattern: yyyy-MM-dd HH:mm:ss
        Date date = str2date(strDate);
        Date now = new Date();
        // Elapsed milliseconds since the given time; a future time makes this negative, which
        // falls into the first bucket below.
        long ms = now.getTime() - date.getTime();
        // Day of year of the date minus today's, so 0 means the same calendar day and -1 the day
        // before within one year.
        int dayDiff = calculateDayDiff(date, now);

        // Buckets are tried in order: up to ten minutes inclusive, under an hour as whole minutes,
        // same day as whole hours (90 minutes gives 1), previous day with its time, earlier this
        // year as MM-dd, else yyyy-MM.
        if (ms <= (MILLIS_PER_MINUTE * 10)) {
            return "刚刚";
        } else if (ms < MILLIS_PER_HOUR) {
            return ms / MILLIS_PER_MINUTE + "分钟前";
        } else if (dayDiff == 0) {
            return ms / MILLIS_PER_HOUR + "小时前";
        } else if (dayDiff == -1) {
            return "昨天" + android.text.format.DateFormat.format("HH:mm", date);
        } else if (isSameYear(date, now) && dayDiff < -1) {
            return android.text.format.DateFormat.format("MM-dd", date).toString();
        }
        return android.text.format.DateFormat.format("yyyy-MM", date).toString();
    }


    /**
     * Like str2date(String, String), but an empty or null string returns null without parsing, and
     * the stack trace is printed only when AppContext.isDebug() is true.
     */
    public static Date getString2FormatDate(String time, String format) {
        Date date = null;
        if (!TextUtils.isEmpty(time)) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(format);
                date = df.parse(time);
            } catch (ParseException e) {
                if (AppContext.isDebug()) {
                    e.printStackTrace();
                }
                return null;
            }
        }
        return date;
    }


    /**
     * Needs the yyyy-MM-dd HH:mm layout; an empty string, or one that doesn't parse such as a bare
     * date, gives false.
     */
    public static boolean isToday(String stringTime) {
        boolean isToday = false;
        if (TextUtils.isEmpty(stringTime)) {
            return isToday;
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            isToday = isToday(df.parse(stringTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isToday;
    }

    /**
     * Same day means equal year, month and day-of-month fields to the current time in the default
     * time zone; time must be non-null.
     */
    public static boolean isToday(Date time) {
        Calendar cal = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(time);
        other.setTime(now);
        return cal.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
                cal.get(Calendar.DATE) == other.get(Calendar.DATE);
    }

    public static boolean isSameYear(Date from, Date to) {
        if (from == null || to == null) {
            return false;
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        int fromYear = fromCalendar.get(Calendar.YEAR);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        int toYear = toCalendar.get(Calendar.YEAR);
        return fromYear == toYear;
    }


    /**
     * A string that doesn't parse gives a null calendar, which getWeekdayName reports as the
     * Monday label.
     */
    public static String getWeekday(String dayStr) {
        Calendar calendar = str2calendar(dayStr);

        return getWeekdayName(calendar);
    }

    /**
     * Both strings use yyyy-MM-dd HH:mm, and a failed parse leaves the unset side at 0. Long
     * division truncates toward zero, so times 47 hours apart give 1 day.
     */
    public static int getDayDiff(String startTime, String endTime) {


        SimpleDateFormat sdf = getFormat("yyyy-MM-dd HH:mm");
        long startMillis = 0;
        long endMillis = 0;
        try {
            startMillis = sdf.parse(startTime).getTime();
            endMillis = sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) ((endMillis - startMillis) / MILLIS_PER_DAY);
    }

    /**
     * Same parsing and truncation as getDayDiff, counted in whole hours; both inputs are logged
     * first.
     */
    public static int getHourDiff(String startTime, String endTime) {
        LogUtils.e("fromStr =" + startTime);
        LogUtils.e("toStr =" + endTime);
        SimpleDateFormat sdf = getFormat("yyyy-MM-dd HH:mm");
        long startMillis = 0;
        long endMillis = 0;
        try {
            startMillis = sdf.parse(startTime).getTime();
            endMillis = sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) ((endMillis - startMillis) / MILLIS_PER_HOUR);
    }

    /**
     * Same as getDayDiff, counted in whole minutes.
     */
    public static int getMinuteDiff(String startTime, String endTime) {


        SimpleDateFormat sdf = getFormat("yyyy-MM-dd HH:mm");
        long startMillis = 0;
        long endMillis = 0;
        try {
            startMillis = sdf.parse(startTime).getTime();
            endMillis = sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) ((endMillis - startMillis) / MILLIS_PER_MINUTE);
    }

    /**
     * Same as getDayDiff, but parses yyyy-MM-dd HH:mm:ss and counts whole seconds.
     */
    public static int getSendDiff(String startTime, String endTime) {


        SimpleDateFormat sdf = getFormat("yyyy-MM-dd HH:mm:ss");
        long startMillis = 0;
        long endMillis = 0;
        try {
            startMillis = sdf.parse(startTime).getTime();
            endMillis = sdf.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int) ((endMillis - startMillis) / MILLIS_PER_SECOND);
    }

    public static SimpleDateFormat getFormat(String formatStr) {
        return new SimpleDateFormat(formatStr);
    }

    /**
     * Returns the text before the first space, or the whole string when it has none; empty or null
     * input gives an empty string.
     */
    public static String getDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.contains(" ")) {
            str += " 00:00:00";
        }
        return str.split(" ")[0];
    }

    public static String getNowDate(int days) {
        SimpleDateFormat date = new SimpleDateFormat(DATE_TIME_FORMAT);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        Date d = c.getTime();
        String da = date.format(d);
        return da;
    }

    public static Calendar getNowCalendar(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    /**
     * Chooses the label from getDaysBetween. -1 gives the bare date, and 0, 1 and 2 add the today,
     * tomorrow and day-after labels. Any other distance adds the weekday name.
     */
    public static String getDateIncludeWeek(Calendar cl) {
        int days = getDaysBetween(cl);
        String result = "";
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        switch (days) {
            case -1:
                result = "" + date.format(cl.getTime());
                break;
            case 0:
                result = date.format(cl.getTime()) + " 今天";
                break;
            case 1:
                result = date.format(cl.getTime()) + " 明天";
                break;
            case 2:
                result = date.format(cl.getTime()) + " 后天";
                break;
            default:
                result = date.format(cl.getTime()) + " " + getWeekdayName(cl);
                break;
        }
        return result;
    }

    /**
     * Signed count of calendar days from now to begin, positive when begin lies ahead; the later
     * calendar is put in begin so the year loop only counts forward.
     */
    public static int getDaysBetween(Calendar begin) {
        Calendar now = Calendar.getInstance();
        boolean dayIsAfter = false;
        int betweenYears = 0;
        int betweenDays = 0;
        try {
            // after compares exact instants, so an earlier time today still swaps but yields 0,
            // because only DAY_OF_YEAR is used.
            dayIsAfter = now.after(begin);
            if (dayIsAfter) {
                Calendar temp = now;
                now = begin;
                begin = temp;
            }

            // Day-of-year difference plus the length of each whole year from the earlier year up
            // to the later one. Example: day 365 of a 365-day year to day 1 of the next gives 1 −
            // 365 + 365 = 1.
            betweenDays = (begin.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR));
            int endYear = begin.get(Calendar.YEAR);
            if (now.get(Calendar.YEAR) != endYear) {
                // The loop advances a clone, so neither the caller's calendar nor now is changed.
                Calendar clone = (Calendar) now.clone();
                do {
                    betweenYears += clone.getActualMaximum(Calendar.DAY_OF_YEAR);
                    clone.add(Calendar.YEAR, 1);
                } while (clone.get(Calendar.YEAR) != endYear);
            }

        } catch (Exception e) {
            if (AppContext.isDebug()) {
                e.printStackTrace();
            }
        }

        // The result is negated only when the two calendars were swapped.
        return (dayIsAfter && (betweenDays + betweenYears) != 0) ? -(betweenDays + betweenYears) : (betweenDays + betweenYears);
    }

    /**
     * Counts days from begin to end, both read as yyyy-MM-dd, the same way as
     * getDaysBetween(Calendar). An empty argument or a parse failure gives 0. Example: day 360 of
     * a 365-day year to day 5 of the next gives 5 − 360 + 365 = 10.
     */
    public static int getDaysBetween(String begin, String end) {
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            return 0;
        }
        boolean dayIsAfter = false;
        int betweenYears = 0;
        int betweenDays = 0;
        try {
            final String pattern = "yyyy-MM-dd";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            Date beginDate = formatter.parse(begin);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.clear();
            calendar1.setTime(beginDate);
            Date endDate = formatter.parse(end);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.clear();
            calendar2.setTime(endDate);

            dayIsAfter = calendar1.after(calendar2);
            if (dayIsAfter) {
                Calendar temp = calendar1;
                calendar1 = calendar2;
                calendar2 = temp;
            }

            betweenDays = (calendar2.get(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR));
            int endYear = calendar2.get(Calendar.YEAR);
            if (calendar1.get(Calendar.YEAR) != endYear) {
                Calendar clone = (Calendar) calendar1.clone();
                do {
                    betweenYears = betweenYears + clone.getActualMaximum(Calendar.DAY_OF_YEAR);
                    clone.add(Calendar.YEAR, 1);
                } while (clone.get(Calendar.YEAR) != endYear);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (dayIsAfter && (betweenDays + betweenYears) != 0) ? -(betweenDays + betweenYears) : (betweenDays + betweenYears);
    }


    public static String getDateNoWeek(TextView tv) {
        if (tv != null) {
            return getDateNoWeek(tv.getText().toString());
        }
        return "";
    }

    /**
     * Keeps the first 10 characters, the length of yyyy-MM-dd; shorter strings and null come back
     * unchanged.
     */
    public static String getDateNoWeek(String dateStr) {
        String ds = dateStr;
        if (dateStr != null && dateStr.length() > 10) {
            ds = dateStr.substring(0, 10);
        }
        return ds;
    }

    /**
     * 获取真实日期yyyy-MM-dd
     */
    public static Date String2Date(String dateStr) {
        String ds = getDateNoWeek(dateStr);
        // Only a 10-character date part is parsed; null or shorter input returns null.
        if (ds == null || ds.length() != 10) {
            return null;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(ds);
        } catch (ParseException e) {
            if (AppContext.isDebug()) {
                e.printStackTrace();
            }
            return null;

        }
        return date;
    }

    /**
     * Null when the string doesn't parse; a date-only string gets the 06:00:00 time from str2date.
     */
    public static Calendar str2calendar(String str) {
        Calendar cal = null;
        Date date = str2date(str);
        if (date != null) {
            cal = Calendar.getInstance();
            cal.setTime(date);
        }
        return cal;
    }

    public static Calendar str2calendar(String str, String format) {
        Calendar cal = null;
        Date date = str2date(str, format);
        if (date != null) {
            cal = Calendar.getInstance();
            cal.setTime(date);
        }
        return cal;
    }

    /**
     * Index 0 is Monday through 6 for Sunday, unlike the Calendar constants that start at Sunday =
     * 1; any other index gives an empty string.
     */
    private static String getWeekdayNameByIndex(int dayIndex, Context context) {
        switch (dayIndex) {
            case 0:
                return "周一";
            case 1:
                return "周二";
            case 2:
                return "周三";
            case 3:
                return "周四";
            case 4:
                return "周五";
            case 5:
                return "周六";
            case 6:
                return "周日";
            default:
                return "";
        }
    }
}
