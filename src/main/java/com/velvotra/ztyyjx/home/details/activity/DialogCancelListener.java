/*
 * Cancels the dialog it was built with on each click; it does nothing else.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
