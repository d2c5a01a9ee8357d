/*
 * Closes the dialog and then empties the given list in place, so any other holder of that same
 * list object sees it empty; nothing on the activity is refreshed.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class ClearSelectionListener implements View.OnClickListener {
    ClearSelectionListener(TransBaseInfoActivity activity, AlertDialog dialog, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
    }

    final TransBaseInfoActivity activity;
    final AlertDialog dialog;
    final List list;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        list.clear();
    }
}
