/*
 * On click, opens the base-info editing screen with false when FirstPageHotelActivity's static
 * hotelInfo is set. Otherwise it shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class BaseInfoClickListener implements View.OnClickListener {
    private final FirstPageHotelActivity activity;

    BaseInfoClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // hotelInfo is static, so this reads whatever value was last stored there.
        if (FirstPageHotelActivity.hotelInfo != null) {
            BaseInfoHotelActivity.start(activity, false);
        } else {
            ToastUtil.showWarningToast("住宿录入资源为空");
        }
    }
}
