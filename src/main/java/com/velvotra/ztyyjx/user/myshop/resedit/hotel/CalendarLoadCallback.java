/*
 * Turns server calendar entries into CalendarDay objects, keeping only the entries whose status is
 * "1". It passes them to RoomPriceListCalendarActivity.updateRestDays. Entries with any other
 * status are skipped, and a null result leaves the activity untouched.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.util.Log;

import com.velvotra.ztlib.bean.PerpetualCalendar;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter.CalendarDay;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class CalendarLoadCallback extends BaseObserver<ArrayList<PerpetualCalendar>> {
    private final RoomPriceListCalendarActivity activity;

    CalendarLoadCallback(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<PerpetualCalendar> result) {
        if (result != null) {
            List<CalendarDay> daysList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                if ("1".equals(result.get(i).getCalendarStatus())) {
                    CalendarDay calendarDay = new CalendarDay();
                    // Calendar.MONTH is zero-based and goes to setDay unchanged, so an entry in
                    // March is set with month 2.
                    Calendar calendar = AppUtils.str2Date(result.get(i).getCalendarDate());
                    calendarDay.setDay(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    daysList.add(calendarDay);
                }
            }
            // This runs even when no entry matched, in which case an empty list is passed.
            activity.updateRestDays(daysList);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        // Errors are only logged, with an empty tag and message.
        Log.e("", "");
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
