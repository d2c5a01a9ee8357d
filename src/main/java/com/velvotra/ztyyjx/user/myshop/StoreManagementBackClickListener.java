/*
 * Finishes the store management activity whenever the view it is attached to is clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreManagementBackClickListener implements View.OnClickListener {
    final StoreManagementActivity activity;

    StoreManagementBackClickListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
