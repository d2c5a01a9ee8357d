/*
 * Click handler that opens DeliveryCompaySelecteActivity. It passes the delivery activity and 1 to
 * that class's start method.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztyyjx.user.myshop.order.delivery.DeliveryCompaySelecteActivity;

class OrderDeliveryCompanyClickListener implements View.OnClickListener {

    final OrderDeliveryActivity activity;

    OrderDeliveryCompanyClickListener(OrderDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeliveryCompaySelecteActivity.start(activity, 1);
    }
}
