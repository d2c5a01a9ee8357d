/*
 * Applies a date picked for the room price list. When activity.hasMore is true, the pick is taken
 * as the start date; when it is false, as the end date. An accepted pick updates the stored date
 * and its label, then requests prices again for the whole range.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

/**
 * 日期选择对应的handler
 **/
class RoomPriceDateSelectHandler implements CustomDatePicker.DateSelectListener {
    final RoomPriceListViewActivity activity;

    RoomPriceDateSelectHandler(RoomPriceListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String date) {
        if (activity.hasMore) {
            // An empty end date puts no limit on the start date, so any start is accepted.
            if (!"".equals(activity.endDate)) {
                // The new start must come before the end. A rejected start keeps the old start and
                // its label.
                if (AppUtils.isDateOneBigger(activity.endDate, date)) {
                    // A pick such as "D 14:30" is stored as "D", without the time.
                    activity.startDate = date.split(" ")[0];
                    activity.startTime.setText(activity.startDate);
                    // A changed range restarts paging at the first page, replacing the list, before
                    // the prices are requested again.
                    activity.page = 1;
                    activity.isLoading = false;
                    activity.requestRoomPrices(
                            String.valueOf(activity.page),
                            String.valueOf(activity.pageSize),
                            StoreManagementActivity.shopId,
                            activity.roomId,
                            activity.startDate,
                            activity.endDate
                    );
                }
                else {
                    ToastUtil.showWarningToast("开始日期必须小于结束日期");
                }
            } else {
                activity.startDate = date.split(" ")[0];
                activity.startTime.setText(activity.startDate);
                activity.page = 1;
                activity.isLoading = false;
                activity.requestRoomPrices(
                        String.valueOf(activity.page),
                        String.valueOf(activity.pageSize),
                        StoreManagementActivity.shopId,
                        activity.roomId,
                        activity.startDate,
                        activity.endDate
                );
            }
        } else {
            // The start gets " 00:00" so that both strings share the picker's date-time form for
            // the comparison.
            if (AppUtils.isDateOneBigger(date, activity.startDate + " 00:00")) {
                activity.endDate = date.split(" ")[0];
                activity.endTime.setText(activity.endDate);
                activity.page = 1;
                activity.isLoading = false;
                activity.requestRoomPrices(
                        String.valueOf(activity.page),
                        String.valueOf(activity.pageSize),
                        StoreManagementActivity.shopId,
                        activity.roomId,
                        activity.startDate,
                        activity.endDate
                );
            } else {
                // A rejected end date is cleared and its label reset, unlike a rejected start, so
                // the range is left with no end.
                activity.endDate = "";
                activity.endTime.setText("请选择日期");
                ToastUtil.showWarningToast("结束日期必须大于开始日期");
            }
        }

    }
}
