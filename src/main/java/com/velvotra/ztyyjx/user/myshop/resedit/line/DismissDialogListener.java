/*
 * Click handler that closes the AlertDialog passed to its constructor and changes no activity
 * state.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final BaseInfoLineActivity activity;
    final AlertDialog dialog;

    DismissDialogListener(BaseInfoLineActivity baseInfoLineActivity, AlertDialog dialog) {
        activity = baseInfoLineActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
