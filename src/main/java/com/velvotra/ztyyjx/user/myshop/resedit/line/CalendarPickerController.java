/*
 * Reacts to selections in the price calendar by updating three parts of
 * LinePriceListCalendarActivity: the selectDate label, the setPrice button color and the
 * selectedDays list. Each callback clears selectedDays before it refills the list, so the list
 * holds only the latest selection. Blue marks a selection and gray marks that no day is selected.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DatePickerController;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.util.List;

class CalendarPickerController implements DatePickerController {
  final LinePriceListCalendarActivity activity;

  CalendarPickerController(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  /**
   * Context.getColor(int) needs API 23, which is why these callbacks carry the RequiresApi
   * annotation.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void noDaySelected() {
    activity.selectDate.setText("请选择日期设置价格");
    activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_gray));
    activity.selectedDays.clear();
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> dateList) {
    activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
    // Precondition: dateList holds at least one day. Its first and last entries are shown as the
    // two ends of the range, joined by a separator character.
    final SimpleMonthAdapter.CalendarDay startCalendarDay = dateList.get(0);
    final SimpleMonthAdapter.CalendarDay endCalendarDay = dateList.get(dateList.size() - 1);
    final String startDate = AppUtils.date2str(startCalendarDay.getDate());
    final String endDate = AppUtils.date2str(endCalendarDay.getDate());
    activity.selectDate.setText(startDate + "至" + endDate);
    activity.selectedDays.clear();
    activity.selectedDays.addAll(dateList);
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay currentCalendarDay) {
    activity.setPrice.setBackgroundColor(activity.getColor(R.color.color_blue));
    final String currentDate = AppUtils.date2str(currentCalendarDay.getDate());
    activity.selectDate.setText(currentDate);
    activity.selectedDays.clear();
    activity.selectedDays.add(currentCalendarDay);
  }

  @Override
  public void alertSelectedFail(FailEven failEven) {

  }
}
