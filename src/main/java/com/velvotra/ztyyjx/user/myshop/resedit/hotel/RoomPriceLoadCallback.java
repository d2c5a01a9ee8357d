/*
 * Converts a room's price list from the server into calendar days labelled with price and
 * remaining count. It hands them to RoomPriceListCalendarActivity.updateCanSaleCalendar and then
 * asks the activity for holidays. A null result leaves the calendar as it was.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice.RoomPrice;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter.CalendarDay;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class RoomPriceLoadCallback extends BaseObserver<ResourcesMgrHotelRoomPrice> {
    private final RoomPriceListCalendarActivity activity;

    RoomPriceLoadCallback(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResourcesMgrHotelRoomPrice result) {
        if (result != null) {
            ArrayList<RoomPrice> priceList = result.getList();
            // A null or empty list clears the calendar's price days and skips the holiday request.
            if (priceList != null && priceList.size() != 0) {
                List<CalendarDay> daysList = new ArrayList<>();
                for (int i = 0; i < priceList.size(); i++) {
                    RoomPrice roomPrice = priceList.get(i);
                    // Each day carries its RoomPrice through setT, and SettingClickListener later
                    // casts it back from day.t for single-date editing.
                    CalendarDay<RoomPrice> calendarDay = new CalendarDay<>();
                    Calendar calendar = AppUtils.str2Date(roomPrice.getOnDate());
                    // Labels come from the record. For example, a price "120" becomes "¥" plus
                    // doubleChange2Str(120.0), and a sum of 5 becomes "余5件". The record id is
                    // stored with the day. A price string that is not a number makes
                    // Double.valueOf throw NumberFormatException.
                    calendarDay.setDay(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), "¥"
                                    + AppUtils.doubleChange2Str(Double.valueOf(roomPrice.getPrice())), "余" + roomPrice.getSum()
                                    + "件", roomPrice.getId());
                    calendarDay.setT(roomPrice);
                    daysList.add(calendarDay);
                }
                // The price days are handed over before requestHoliday is called.
                activity.updateCanSaleCalendar(daysList);
                activity.requestHoliday();
            } else {
                activity.updateCanSaleCalendar(new ArrayList<CalendarDay>());
            }
        }
    }

    /**
     * API errors leave the calendar as it was.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
