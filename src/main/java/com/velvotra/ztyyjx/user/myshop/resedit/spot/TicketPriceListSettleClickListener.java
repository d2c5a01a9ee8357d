/*
 * Opens the matching price editor for the days selected in the calendar. It shows a warning when
 * no day is selected, the single-day editor for one day, and the batch editor for several. It
 * reads calendarDays, which the calendar controller keeps in step with the current selection.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

/**
 * 设置价格点击事件处理
 */
class TicketPriceListSettleClickListener implements View.OnClickListener {

    final TicketPriceListCalendarActivity activity;

    TicketPriceListSettleClickListener(TicketPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.calendarDays.size() == 0) {
            ToastUtil.showWarningToast("请选择日期");
            return;
        }

        if (activity.calendarDays.size() == 1) {
            SimpleMonthAdapter.CalendarDay day = activity.calendarDays.get(0);
            String date = AppUtils.date2str(day.getDate());
            // The cast relies on the payload being the TicketPrice attached when prices were
            // loaded. A day with no payload passes null.
            ResourcesMgrSpotItemPriceVo.TicketPrice ticketPrice = (ResourcesMgrSpotItemPriceVo.TicketPrice) day.t;
            TicketPriceSingleSettingActivity.start(activity, date, activity.ticketId, ticketPrice);
        } else {
            // The first and last entries are taken as the ends of the range, so the range runs
            // from earliest to latest only if the list is in date order. The full list is passed
            // on as well.
            SimpleMonthAdapter.CalendarDay start = activity.calendarDays.get(0);
            SimpleMonthAdapter.CalendarDay end = activity.calendarDays.get(activity.calendarDays.size() - 1);
            String startDate = AppUtils.date2str(start.getDate());
            String endDate = AppUtils.date2str(end.getDate());
            TicketPriceBatchSettingActivity.start(activity, activity.ticketId, startDate, endDate, activity.calendarDays);
        }
    }
}
