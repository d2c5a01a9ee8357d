/*
 * Opens the batch price page for the activity's roomId and its start-to-end date range, but only
 * once an end date is set; otherwise it shows a warning.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

/**
 * 批量设置按钮点击
 */
class BatchSettingClickListener implements View.OnClickListener {
    final RoomPriceListViewActivity activity;

    BatchSettingClickListener(RoomPriceListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 先判断结束时间是不是已经设置
        boolean avail = ValidationUtils.isAvailable(activity.endDate);
        // endDate must pass isAvailable, and the last argument of start is passed as null.
        if (avail) {
            // 跳转到批量设置页面
            RoomPriceBatchSettingActivity.start(activity, activity.roomId, activity.startDate, activity.endDate, null);
        } else {
            // 提示先设置结束日期
            ToastUtil.showWarningToast("请先设置结束日期");
        }
    }
}
