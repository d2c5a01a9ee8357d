/*
 * Closes the held AlertDialog on click without calling anything on MyResAdapter, so no selection
 * is saved.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final MyResAdapter adapter;

    final AlertDialog dialog;

    DialogDismissListener(MyResAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
