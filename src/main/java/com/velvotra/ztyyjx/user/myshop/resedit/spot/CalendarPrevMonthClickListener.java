/*
 * Moves the price calendar one month back and refuses to go below pageIndex 0. It recomputes the
 * label in the same way as the forward listener, then scrolls the day picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

/**
 * 点击上一个月
 */
class CalendarPrevMonthClickListener implements View.OnClickListener {

    final TicketPriceListCalendarActivity activity;

    CalendarPrevMonthClickListener(TicketPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageIndex > 0) {
            activity.pageIndex--;
            // For example, monthStart 11 and pageIndex 0 give monthIndex 11, so the label shows
            // month 12 of yearStart.
            int monthIndex = activity.dataModel.monthStart + activity.pageIndex;
            int mon = monthIndex % 12 + 1;
            // The year moves on from yearStart when the month passes December.
            int year = activity.dataModel.yearStart + monthIndex / 12;
            activity.selectMonthText.setText(year + "年" + mon + "月");
            // The picker scrolls by the same page offset that produced the label, which keeps the
            // two in step.
            activity.dayPickerView.scrollToMonth(activity.pageIndex);
        } else {
            ToastUtil.showWarningToast("不能设置过去的日期价格");
        }
    }
}
