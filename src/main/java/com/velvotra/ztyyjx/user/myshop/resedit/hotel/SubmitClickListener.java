/*
 * Passes a click on the bottom submit button to FirstPageHotelActivity.submitClick, with no checks
 * of its own.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * 底部提交按钮点击
 */
class SubmitClickListener implements View.OnClickListener {
    final FirstPageHotelActivity activity;

    SubmitClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitClick();
    }
}
