/*
 * Opens the resource preview screen for the resource type and id held as static fields on
 * FirstPageHotelActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztyyjx.user.myshop.PreResourcesDetailActivity;

class PreResourceClickListener implements View.OnClickListener {
    private final FirstPageHotelActivity activity;

    PreResourceClickListener(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other first-page buttons, this opens whether or not hotelInfo is set.
        PreResourcesDetailActivity.start(activity, FirstPageHotelActivity.resType, FirstPageHotelActivity.resId);
    }
}
