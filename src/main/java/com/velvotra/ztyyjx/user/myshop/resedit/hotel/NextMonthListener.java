/*
 * Moves the price calendar one month forward while rangeCount is below monthSpan. It updates the
 * year/month label and scrolls the day picker to match, and at the limit shows a warning toast
 * instead.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class NextMonthListener implements View.OnClickListener {
    private final RoomPriceListCalendarActivity activity;

    NextMonthListener(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.rangeCount < activity.monthSpan) {
            activity.rangeCount++;
            // monthStart counts months from zero. For example, with monthStart 10 and rangeCount
            // raised to 3, index is 13, the year becomes yearStart + 1 and the label shows month
            // 13 % 12 + 1 = 2.
            int index = activity.rangeCount + activity.dataModel.monthStart;
            int year = activity.dataModel.yearStart + index / 12;
            index = index % 12 + 1;
            activity.selectMonthText.setText(year + "年" + index + "月");
            activity.dayPickerView.scrollToMonth(activity.rangeCount);
        } else {
            ToastUtil.showWarningToast("最多只能设置6个月之内的日期哦");
        }
    }
}
