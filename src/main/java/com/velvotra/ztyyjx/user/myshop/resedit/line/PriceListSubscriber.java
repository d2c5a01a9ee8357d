/*
 * Turns the price list returned for a line into calendar days and hands them to
 * LinePriceListCalendarActivity.updateDays. Each Price becomes one CalendarDay that carries its
 * date, a price label, a remaining-stock label, its id and the Price object itself. A null
 * response does nothing, so the calendar keeps what it showed before. API errors are ignored in
 * the same way.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.ResourcesMgrLinePrice;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class PriceListSubscriber extends BaseObserver<ResourcesMgrLinePrice> {
  final LinePriceListCalendarActivity activity;

  final int type;

  PriceListSubscriber(LinePriceListCalendarActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onResult(ResourcesMgrLinePrice data) {
    if (data != null) {
      ArrayList<ResourcesMgrLinePrice.Price> list = data.getList();
      // A null or empty list clears the days shown in the calendar.
      if (list != null && list.size() != 0) {
        List<SimpleMonthAdapter.CalendarDay> calendarDays = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
          ResourcesMgrLinePrice.Price price = list.get(i);
          SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay();
          // The year, month and day come from the parsed date. Calendar.MONTH is zero-based, so a
          // date in March gives month 2.
          Calendar ca = AppUtils.str2Date(price.getOnDate());
          int year = ca.get(Calendar.YEAR);
          int month = ca.get(Calendar.MONTH);
          int day = ca.get(Calendar.DATE);
          // type 1 shows the adult price, otherwise the child price
          if (type == 1) {
            // The price label is the ¥ sign followed by the price formatted with
            // AppUtils.doubleChange2Str. The stock label wraps getSum between two fixed
            // characters.
            calendarDay.setDay(year, month, day, "¥" + AppUtils.doubleChange2Str(Double.valueOf(price.getAuitPrice())), "余" + price.getSum() + "件", price.getId());
          } else {
            calendarDay.setDay(year, month, day, "¥" + AppUtils.doubleChange2Str(Double.valueOf(price.getChildPrice())), "余" + price.getSum() + "件", price.getId());
          }
          calendarDay.setT(price);
          calendarDays.add(calendarDay);
        }
        activity.updateDays(calendarDays, null);
      } else {
        activity.updateDays(new ArrayList<SimpleMonthAdapter.CalendarDay>(), null);
      }
    }
  }
}
