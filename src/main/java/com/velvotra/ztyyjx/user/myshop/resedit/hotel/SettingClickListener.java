/*
 * Opens price editing for the days chosen in the calendar. With no selection it shows a warning.
 * One day opens the single-day screen with that day's RoomPrice, and several open the batch screen
 * with the first and last dates plus the full list.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.util.Log;
import android.view.View;

import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice.RoomPrice;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter.CalendarDay;

class SettingClickListener implements View.OnClickListener {
    private final RoomPriceListCalendarActivity activity;

    SettingClickListener(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.calendarDays.size() == 0) {
            ToastUtil.showWarningToast("请选择日期");
        } else if (activity.calendarDays.size() == 1) {
            CalendarDay day = activity.calendarDays.get(0);
            String date = AppUtils.date2str(day.getDate());
            // day.t may be null. In that case only the log is skipped and null is passed on to the
            // single-day screen.
            RoomPrice roomPrice = (RoomPrice) day.t;
            if (roomPrice != null) {
                Log.e("TAG", roomPrice.getId());
            }
            // " 00:00" is appended to the formatted date, so a date D is sent as "D 00:00".
            RoomPriceSingleSettingActivity.start(activity, date + " 00:00", activity.roomId, roomPrice);
        } else {
            // The range dates come from the first and last list entries, so they rely on
            // calendarDays keeping the picker's order.
            CalendarDay firstDay = activity.calendarDays.get(0);
            CalendarDay lastDay = activity.calendarDays.get(activity.calendarDays.size() - 1);
            String startDate = AppUtils.date2str(firstDay.getDate());
            String endDate = AppUtils.date2str(lastDay.getDate());
            RoomPriceBatchSettingActivity.start(activity, activity.roomId, startDate, endDate, activity.calendarDays);
        }
    }
}
