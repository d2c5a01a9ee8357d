/*
 * Receives the date chosen in the CustomDatePicker and stores it as the start or the end of the
 * batch price range. The choice depends on the activity's isSelectingStart flag, which the start
 * and end click listeners set before they open the picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class DatePickHandler implements CustomDatePicker.DateSelectListener {
  final LinePriceBatchSettingActivity activity;

  DatePickHandler(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String time) {
    if (activity.isSelectingStart) {
      // With no end date yet, any start is accepted. Otherwise the start is kept only when
      // isDateOneBigger(endDate, time) returns true. A rejected start leaves the old start in
      // place.
      if (!"".equals(activity.endDate)) {
        if (AppUtils.isDateOneBigger(activity.endDate, time)) {
          // keep only the date part of the picked value
          String[] d = time.split(" ");
          activity.startDate = d[0];
          activity.startTime.setText(activity.startDate);
        } else {
          ToastUtil.showWarningToast("开始日期必须小于结束日期");
        }
      } else {
        String[] d = time.split(" ");
        activity.startDate = d[0];
        activity.startTime.setText(activity.startDate);
      }
    } else {
      if (AppUtils.isDateOneBigger(time, activity.startDate)) {
        String[] d = time.split(" ");
        activity.endDate = d[0];
        activity.endTime.setText(activity.endDate);
      } else {
        // A rejected end also clears the stored end date.
        activity.endDate = "";
        activity.endTime.setText("请选择日期");
        ToastUtil.showWarningToast("结束日期必须大于开始日期");
      }
    }
  }
}
