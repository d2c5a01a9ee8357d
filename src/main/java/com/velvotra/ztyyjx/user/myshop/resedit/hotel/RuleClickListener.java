/*
 * Opens the rule settings page when FirstPageHotelActivity.hotelInfo is present, otherwise warns
 * that the lodging data is empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

/**
 * 规则按钮点击，去往规则页
 */
class RuleClickListener implements View.OnClickListener {
    final FirstPageHotelActivity activity;

    RuleClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the same static hotelInfo guard as the room list and detail buttons;
        // RuleHotelActivity gets false and empty text.
        if (FirstPageHotelActivity.hotelInfo != null) {
            // 去规则设置页面
            RuleHotelActivity.start(activity, false, "");
        } else {
            ToastUtil.showWarningToast("住宿录入资源为空");
        }
    }
}
