/*
 * Click listener that hands its AlertDialog to StoreBaseInfoActivity.applySelectedServices and
 * leaves what happens to the dialog to that method.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.app.AlertDialog;
import android.view.View;

class StoreBaseInfoConfirmListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    final AlertDialog dialog;

    StoreBaseInfoConfirmListener(StoreBaseInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.applySelectedServices(dialog);
    }
}
