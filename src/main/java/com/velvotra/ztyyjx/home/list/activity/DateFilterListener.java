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
     * Replaces the activity's filter result; checkInDate and checkOutDate must not be null,
     * because they are trimmed.
     */
    @Override
    public void onClick(FilterResultBean result) {

        activity.filterResult = result;
        activity.tvAmountNight.setText("共" + activity.filterResult.nights + "晚");
        activity.tvLeftDate.setText(result.checkInDate);
        activity.tvRightDate.setText(result.checkOutDate);
        // Dates are trimmed before computing the weekday; the raw strings are what the date labels
        // display.
        activity.tvLeftWeek.setText(DateUtils.getWeekday(result.checkInDate.trim()));
        activity.tvRightWeek.setText(DateUtils.getWeekday(result.checkOutDate.trim()));
    }
}
