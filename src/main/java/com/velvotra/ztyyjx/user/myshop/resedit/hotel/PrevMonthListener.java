/*
 * Moves the price calendar one month back while rangeCount is above zero. It updates the
 * year/month label and scrolls the day picker, and at month zero warns that past dates can't be
 * priced.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class PrevMonthListener implements View.OnClickListener {
    private final RoomPriceListCalendarActivity activity;

    PrevMonthListener(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.rangeCount > 0) {
            activity.rangeCount--;
            // For example, with monthStart 11 and rangeCount lowered to 1, index is 12, the year
            // is yearStart + 1 and the label shows month 12 % 12 + 1 = 1.
            int index = activity.rangeCount + activity.dataModel.monthStart;
            int year = activity.dataModel.yearStart + index / 12;
            index = index % 12 + 1;
            activity.selectMonthText.setText(year + "年" + index + "月");
            activity.dayPickerView.scrollToMonth(activity.rangeCount);
        } else {
            ToastUtil.showWarningToast("不能设置过去的日期价格");
        }
    }
}
