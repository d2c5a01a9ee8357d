/*
 * Click handler that calls submitDelivery only when the activity's checkInput returns true, so
 * nothing is sent while the input is rejected.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

class OrderDeliverySubmitClickListener implements View.OnClickListener {

    final OrderDeliveryActivity activity;

    OrderDeliverySubmitClickListener(OrderDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            activity.submitDelivery();
        }
    }
}
