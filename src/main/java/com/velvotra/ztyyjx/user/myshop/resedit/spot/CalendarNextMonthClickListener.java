/*
 * Moves the price calendar one month forward and keeps pageIndex at 5 or below. It then updates
 * the month label and scrolls the day picker to the new page.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

/**
 * 点击下一个月
 */
class CalendarNextMonthClickListener implements View.OnClickListener {

    final TicketPriceListCalendarActivity activity;

    CalendarNextMonthClickListener(TicketPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageIndex < 5) {
            activity.pageIndex++;
            // monthStart is used as a zero-based month. For example, monthStart 10 and pageIndex 3
            // give monthIndex 13, so the label shows month 2 of yearStart + 1.
            int monthIndex = activity.dataModel.monthStart + activity.pageIndex;
            int mon = monthIndex % 12 + 1;
            int year = activity.dataModel.yearStart + monthIndex / 12;
            activity.selectMonthText.setText(year + "年" + mon + "月");
            activity.dayPickerView.scrollToMonth(activity.pageIndex);
        } else {
            // At pageIndex 5 the page stays where it is and only a warning appears.
            ToastUtil.showWarningToast("最多只能设置6个月之内的日期哦");
        }
    }
}
