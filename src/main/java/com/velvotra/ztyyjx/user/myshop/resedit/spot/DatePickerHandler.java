/*
 * Takes a date picked in a CustomDatePicker and stores it in TicketDetailinfoActivity. The
 * activity's isAvailable flag decides whether the date is the sale start or the sale end. Each
 * date is checked against the other bound through AppUtils.isDateOneBigger before the stored
 * string and its TextView are updated.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class DatePickerHandler implements CustomDatePicker.DateSelectListener {
  final TicketDetailinfoActivity activity;

  DatePickerHandler(TicketDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String time) {
    if (activity.isAvailable) {
      // 选择开始日期
      if (!"".equals(activity.saleEndTime)) {
        // If no end date is stored yet (the field is empty), the start date is taken without a
        // check.
        if (AppUtils.isDateOneBigger(activity.saleEndTime,
            time)) {
          activity.saleStartTime = time;
          activity.startTime.setText(time);
        } else {
          ToastUtil.showWarningToast("开始日期必须小于结束日期");
        }
      } else {
        activity.saleStartTime = time;
        activity.startTime.setText(time);
      }
    } else {
      // 选择结束日期
      if (AppUtils.isDateOneBigger(time, activity.saleStartTime)) {
        activity.saleEndTime = time;
        activity.endTime.setText(time);
      } else {
        // A rejected start leaves the state alone. A rejected end clears saleEndTime, so a stale
        // end never stays paired with a newer start.
        activity.saleEndTime = "";
        activity.endTime.setText("请选择日期");
        ToastUtil.showWarningToast("结束日期必须大于开始日期");
      }
    }
  }
}
