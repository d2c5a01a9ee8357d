/*
 * Opens the room list when FirstPageHotelActivity.hotelInfo is present, otherwise shows a warning.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

/**
 * 更改房间信息按钮点击，去往房间列表
 */
class RoomListClickListener implements View.OnClickListener {
    final FirstPageHotelActivity activity;

    RoomListClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The guard uses the static hotelInfo rather than the activity passed in; the activity
        // serves only as the context for start.
        if (FirstPageHotelActivity.hotelInfo != null) {
            // 跳转到房间列表
            RoomListActivity.start(activity, false, "");
        } else {
            ToastUtil.showWarningToast("住宿录入资源为空");
        }
    }
}
