/*
 * Opens the activity's address picker on click, passing loginBean as it stands at the moment of
 * the click rather than at construction.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class BaseInfoRefreshClickListener implements View.OnClickListener {
    private final BaseInfoHotelActivity activity;

    BaseInfoRefreshClickListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAddressPicker(activity.loginBean);
    }
}
