/*
 * Reloads the store's orders on each click, using whatever value the activity's payType holds at
 * that moment.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreManagementClickListener implements View.OnClickListener {
    final StoreManagementActivity activity;

    StoreManagementClickListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadStoreOrder(activity.payType);
    }
}
