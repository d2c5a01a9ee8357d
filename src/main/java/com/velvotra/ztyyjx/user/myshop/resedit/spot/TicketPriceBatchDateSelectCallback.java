/*
 * Receives the date picked on the batch price screen and writes it to either the start date or the
 * end date. activity.ready chooses which one; the start and end click listeners set it before
 * opening the shared picker. The picked string is cut at its first space, and only the text before
 * that space is stored and shown.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

/**
 * 日期选择的时候回调
 */
class TicketPriceBatchDateSelectCallback implements CustomDatePicker.DateSelectListener {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchDateSelectCallback(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String now) {
        if (activity.ready) {
            // With no end date set yet, the start date is accepted without any comparison.
            if (!"".equals(activity.endDate)) {
                // The new start is accepted only when isDateOneBigger says endDate is later than
                // it. Otherwise the old start stays and a warning appears.
                if (AppUtils.isDateOneBigger(activity.endDate, now)) {
                    now = now.split(" ")[0];
                    activity.startDate = now;
                    activity.startTime.setText(now);
                } else {
                    ToastUtil.showWarningToast("开始日期必须小于结束日期");
                }
            } else {
                now = now.split(" ")[0];
                activity.startDate = now;
                activity.startTime.setText(now);
            }
        } else {
            // 选择结束时间
            if (AppUtils.isDateOneBigger(now, activity.startDate)) {
                now = now.split(" ")[0];
                activity.endDate = now;
                activity.endTime.setText(now);
            } else {
                // A rejected end date is cleared, unlike a rejected start date. The end click
                // listener then reopens the picker at the start date.
                activity.endDate = "";
                activity.endTime.setText("请选择日期");
                ToastUtil.showWarningToast("结束日期必须大于开始日期");
            }
        }
    }
}
