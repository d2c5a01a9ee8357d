/*
 * Reacts to selections in the room price calendar. Each callback rewrites the selected-date label,
 * recolours the set-price button and replaces the shared calendarDays list, which
 * SettingClickListener later reads to choose single or batch editing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController.FailEven;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter.CalendarDay;

import java.util.List;

class CalendarPickerListener implements DatePickerController {

    private final RoomPriceListCalendarActivity activity;

    CalendarPickerListener(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * Context.getColor needs API level 23, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDayOfMonthSelected(CalendarDay calendarDay) {
        activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
        String curDate = AppUtils.date2str(calendarDay.getDate());
        activity.selectDate.setText(curDate);
        // Clearing before adding leaves exactly one day in the list, which SettingClickListener
        // treats as a single-date edit.
        activity.calendarDays.clear();
        activity.calendarDays.add(calendarDay);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDateRangeSelected(List<CalendarDay> selectedDays) {
        activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
        // Only the first and last entries build the label, as start 至 end, but the whole list is
        // copied for the batch screen. An empty list would throw here on get(0).
        CalendarDay firstDay = selectedDays.get(0);
        CalendarDay lastDay = selectedDays.get(selectedDays.size() - 1);
        String startDate = AppUtils.date2str(firstDay.getDate());
        String endDate = AppUtils.date2str(lastDay.getDate());
        activity.selectDate.setText(startDate + "至" + endDate);
        activity.calendarDays.clear();
        activity.calendarDays.addAll(selectedDays);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void noDaySelected() {
        // An empty selection greys the button and empties calendarDays, so a later setting click
        // only warns.
        activity.selectDate.setText("请选择日期设置价格");
        activity.setPrice.setBackgroundColor(ResourceUtils.getColor(R.color.color_gray));
        activity.calendarDays.clear();
    }

    @Override
    public void alertSelectedFail(FailEven failEven) {

    }
}
