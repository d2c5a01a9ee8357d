/*
 * On click, opens the detail editing screen when FirstPageHotelActivity's static hotelInfo is set.
 * Otherwise it shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class DetailinfoClickListener implements View.OnClickListener {
    private final FirstPageHotelActivity activity;

    DetailinfoClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check reads shared static state, as the base-info button does.
        if (FirstPageHotelActivity.hotelInfo != null) {
            DetailinfoHotelActivity.start(activity, false, "");
        } else {
            ToastUtil.showWarningToast("住宿录入资源为空");
        }
    }
}
