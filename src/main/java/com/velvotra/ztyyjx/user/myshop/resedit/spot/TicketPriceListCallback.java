/*
 * Turns the price query reply into calendar days and passes them to the activity's refreshDays.
 * Each TicketPrice becomes one CalendarDay, dated from its onDate, labelled with a ¥ price and a
 * remaining count, and tagged with its id. The TicketPrice itself is attached to the day as its
 * payload. A null reply changes nothing, and API errors are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查询价格信息
 */
class TicketPriceListCallback extends BaseObserver<ResourcesMgrSpotItemPriceVo> {

    final TicketPriceListCalendarActivity activity;

    TicketPriceListCallback(TicketPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResourcesMgrSpotItemPriceVo result) {
        if (result != null) {
            List<ResourcesMgrSpotItemPriceVo.TicketPrice> list = result.getList();
            // An empty or missing price list clears the days shown in the calendar.
            if (list == null || list.size() == 0) {
                activity.refreshDays(new ArrayList<SimpleMonthAdapter.CalendarDay>(), null);
                return;
            }

            List<SimpleMonthAdapter.CalendarDay> endList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                ResourcesMgrSpotItemPriceVo.TicketPrice tp = list.get(i);

                SimpleMonthAdapter.CalendarDay bean = new SimpleMonthAdapter.CalendarDay<>();
                // The month is passed as Calendar reports it, which is zero-based, so January is
                // 0.
                Calendar calendar = AppUtils.str2Date(tp.getOnDate());
                // For example, price 88 and sum 5 produce the labels "¥88" and "余5件".
                bean.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        "¥" + tp.getPrice(), "余" + tp.getSum() + "件", tp.getId());
                // The TicketPrice stays on the day so the set-price listener can cast day.t back
                // to it for a single-day edit.
                bean.setT(tp);

                endList.add(bean);
            }

            activity.refreshDays(endList, null);
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
