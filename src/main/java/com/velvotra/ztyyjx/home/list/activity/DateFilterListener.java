package com.velvotra.ztyyjx.home.list.activity;

import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

/**
 * 日期回调
 */

class DateFilterListener implements FilterResultCallback {

    final HotelSearchActivity activity;

    DateFilterListener(HotelSearchActivity activity) {this.activity = activity;}

    /**
     * Replaces the activity's filter result; startDate and endDate must not be null, because they
     * are trimmed. The calendar counts the chosen days, one more than the nights.
     */
    @Override
    public void onClick(FilterResultBean result) {

        activity.filterResult = result;
        activity.tvAmountNight.setText("共" + (activity.filterResult.dayCount - 1) + "晚");
        activity.tvLeftDate.setText(result.startDate);
        activity.tvRightDate.setText(result.endDate);
        // Dates are trimmed before computing the weekday; the raw strings are what the date labels
        // display.
        activity.tvLeftWeek.setText(DateUtils.getWeekday(result.startDate.trim()));
        activity.tvRightWeek.setText(DateUtils.getWeekday(result.endDate.trim()));
    }
}
