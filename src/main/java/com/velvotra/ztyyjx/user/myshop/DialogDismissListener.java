/*
 * Click listener tied to one AlertDialog; any click on the view it is set on dismisses that dialog
 * and does nothing else.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(StoreBaseInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
