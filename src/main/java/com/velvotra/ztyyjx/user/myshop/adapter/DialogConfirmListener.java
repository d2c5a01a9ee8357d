/*
 * Confirm-button handler: each click passes the held dialog to MyResAdapter.saveSelectedResources,
 * and this class does not dismiss the dialog itself.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.AlertDialog;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {

    final MyResAdapter adapter;

    final AlertDialog dialog;

    DialogConfirmListener(MyResAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 选择资源
        adapter.saveSelectedResources(dialog);
    }
}
