/*
 * Opens the shared date picker to choose the end date. hasMore is set to false first;
 * StartTimeClickListener sets it to true before showing the same datePicker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.DateUtils;

import java.util.Calendar;

/**
 * 更改结束日期点击
 */
class EndTimeClickListener implements View.OnClickListener {
    final RoomPriceListViewActivity activity;

    EndTimeClickListener(RoomPriceListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hasMore = false;
        // An empty endDate means no end date yet, so the picker starts one day after startDate.
        if ("".equals(activity.endDate)) {
            // 结束日期为空，则使用开始日期+1天作为结束日期的初始值
            Calendar calendar = DateUtils.str2calendar(activity.startDate, "yyyy-MM-dd");
            // 增加1天
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 1);
            // Calendar is lenient by default, so day + 1 past the end of a month rolls over, for
            // example the 31st becomes the 1st of the next month.
            String date = DateUtils.calendar2str(calendar, "yyyy-MM-dd HH:mm");
            activity.datePicker.show(date);
        } else {
            // Otherwise the shown end date plus " 00:00" is used, in the same date-and-time form
            // as the branch above.
            activity.datePicker.show(activity.endTime.getText().toString() + " 00:00");
        }
    }
}
