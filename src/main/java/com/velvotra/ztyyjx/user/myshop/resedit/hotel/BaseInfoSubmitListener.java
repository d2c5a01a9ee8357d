/*
 * Handles the submit click by running validateInput and calling saveBaseInfo only when it returns
 * true, so invalid input sends nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class BaseInfoSubmitListener implements View.OnClickListener {
    private final BaseInfoHotelActivity activity;

    BaseInfoSubmitListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            activity.saveBaseInfo();
        }
    }
}
