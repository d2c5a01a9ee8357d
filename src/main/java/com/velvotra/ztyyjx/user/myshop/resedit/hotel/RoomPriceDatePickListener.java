/*
 * Receives the date picked in the shared picker. The activity's editable flag tells which field it
 * is for: true means the start date and false means the end date. Only the text before the first
 * space is stored and shown.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class RoomPriceDatePickListener implements CustomDatePicker.DateSelectListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceDatePickListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        if (activity.editable) {
            // An empty endDate lets any start date through; otherwise isDateOneBigger(endDate,
            // time) must hold, or the start stays as it was.
            if ("".equals(activity.endDate)) {
                activity.startDate = time.split(" ")[0];
                activity.startTime.setText(activity.startDate);
            } else {
                if (AppUtils.isDateOneBigger(activity.endDate, time)) {
                    activity.startDate = time.split(" ")[0];
                    activity.startTime.setText(activity.startDate);
                } else {
                    ToastUtil.showWarningToast("开始日期必须小于结束日期");
                }
            }
        } else {
            if (AppUtils.isDateOneBigger(time, activity.startDate)) {
                activity.endDate = time.split(" ")[0];
                activity.endTime.setText(activity.endDate);
            } else {
                // A rejected end date clears endDate and resets the label, so the end has to be
                // picked again.
                activity.endDate = "";
                activity.endTime.setText("请选择日期");
                ToastUtil.showWarningToast("结束日期必须大于开始日期");
            }
        }

    }
}
