/*
 * Receives date picker events for CalendarChooseDialog and copies a chosen range into that
 * dialog's filterResult as formatted start and end dates plus a day count. The other picker
 * callbacks do nothing.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.util.List;

/**
 * 选择时间
 */
class DateRangeSelectionListener implements DatePickerController {

    /**
     * Owning dialog whose filterResult this listener writes.
     */
    final CalendarChooseDialog dialog;

    DateRangeSelectionListener(CalendarChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

    }

    @Override
    public void alertSelectedFail(FailEven failEven) {

    }

    @Override
    public void noDaySelected() {

    }

    @Override
    public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
        // The first entry is taken as the start and the last as the end, so the list must hold at
        // least one day. Three selected days give dayCount 3, and a single day gives equal start
        // and end strings.
        SimpleMonthAdapter.CalendarDay start = selectedDays.get(0);
        SimpleMonthAdapter.CalendarDay end = selectedDays.get(selectedDays.size() - 1);
        String startStr = AppUtils.date2str(start.getDate());
        String endStr = AppUtils.date2str(end.getDate());
        dialog.filterResult.startDate = startStr;
        dialog.filterResult.endDate = endStr;
        dialog.filterResult.dayCount = selectedDays.size();
    }
}
