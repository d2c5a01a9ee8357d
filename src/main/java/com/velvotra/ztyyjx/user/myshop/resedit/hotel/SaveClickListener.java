/*
 * Saves the hotel detail form only when validateInput returns true. A failed check ends the click
 * without a request.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    private final DetailinfoHotelActivity activity;

    SaveClickListener(DetailinfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //校验数据的合法性
        if (activity.validateInput()) {
            activity.saveDetail();
        }
    }
}
