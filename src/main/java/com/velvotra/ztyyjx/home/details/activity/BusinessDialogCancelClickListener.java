/*
 * Cancels the dialog it was built with when the view is tapped, so any cancel listener set on that
 * dialog also fires.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 商家详情-Dialog取消
 */
class BusinessDialogCancelClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;
    final Dialog dialog;

    BusinessDialogCancelClickListener(BusinessDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
