/*
 * Click handler that leaves the order list by finishing the activity it holds.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

// 返回
class BackClickListener implements View.OnClickListener {
    final OrderListActivity activity;

    BackClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
