/*
 * One holiday-calendar entry: a date and its status, both strings with getters only.
 */
package com.velvotra.ztlib.bean;

/**
 * 节假日
 */
public class PerpetualCalendar {

    private String calendarDate;
    private String calendarStatus;

    public String getCalendarDate() {
        return calendarDate;
    }

    public String getCalendarStatus() {
        return calendarStatus;
    }
}
