/*
 * Dismisses whichever dialog activity.vipDialog refers to at click time, because the field is read
 * on each click rather than captured.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreManagementDismissListener implements View.OnClickListener {
    final StoreManagementActivity activity;

    StoreManagementDismissListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.vipDialog.dismiss();
    }
}
