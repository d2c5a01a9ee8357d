/*
 * Receives calendar events for the order filter dialog and writes only the range result into the
 * dialog's filterResult. Single-day, failure and no-selection events are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.util.List;

class DateRangeController implements DatePickerController {
    @Override
    public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

    }

    @Override
    public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectDays) {
        // The list is taken as ordered, so its first and last entries bound the range and its size
        // is the day count. For a three-day pick, entry one is the start, entry three is the end,
        // and dayCount is 3. An empty list throws at this get(0).
        SimpleMonthAdapter.CalendarDay startDay = selectDays.get(0);
        SimpleMonthAdapter.CalendarDay endDay = selectDays.get(selectDays.size() - 1);
        String startDate = AppUtils.date2str(startDay.getDate());
        String endDate = AppUtils.date2str(endDay.getDate());

        dialog.filterResult.startDate = startDate;
        dialog.filterResult.endDate = endDate;
        dialog.filterResult.dayCount = selectDays.size();
    }

    @Override
    public void alertSelectedFail(DatePickerController.FailEven even) {

    }

    @Override
    public void noDaySelected() {

    }

    private final OrderFilterDialog dialog;

    DateRangeController(OrderFilterDialog dialog) {
        this.dialog = dialog;
    }
}
