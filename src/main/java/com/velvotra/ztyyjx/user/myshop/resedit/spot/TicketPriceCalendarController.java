/*
 * Reacts to the price calendar's selection events by updating the selected-date label, the colour
 * of the set-price button and the activity's calendarDays list, which the set-price click listener
 * reads. Clearing the selection greys the button and empties the list. Picking one day or a range
 * turns the button blue and replaces the list with the picked days. Selection failures are
 * ignored. The colour calls use Context.getColor, which needs API level 23, hence the RequiresApi
 * marks.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.util.List;

/**
 * 日历点击事件
 */
class TicketPriceCalendarController implements DatePickerController {

    final TicketPriceListCalendarActivity activity;

    TicketPriceCalendarController(TicketPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void noDaySelected() {
        activity.selectDate.setText("请选择日期设置价格");
        activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_gray));
        activity.calendarDays.clear();
    }

    @Override
    public void alertSelectedFail(FailEven even) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
        activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
        // The label uses the first and last entries as the ends of the range, so selectedDays must
        // be non-empty and in date order.
        SimpleMonthAdapter.CalendarDay day = selectedDays.get(0);
        SimpleMonthAdapter.CalendarDay last = selectedDays.get(selectedDays.size() - 1);
        String start = AppUtils.date2str(day.getDate());
        String end = AppUtils.date2str(last.getDate());
        activity.selectDate.setText(start + "至" + end);

        // Clearing before adding makes the list hold only the latest selection.
        activity.calendarDays.clear();
        activity.calendarDays.addAll(selectedDays);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
        activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
        String dateStr = AppUtils.date2str(day.getDate());
        activity.selectDate.setText(dateStr);

        activity.calendarDays.clear();
        // A single tap leaves exactly one day in calendarDays, which the set-price listener treats
        // as a single-day edit.
        activity.calendarDays.add(day);
    }
}
