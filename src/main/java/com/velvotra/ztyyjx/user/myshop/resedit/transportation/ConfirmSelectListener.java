/*
 * Handles confirming the type selection dialog: dismisses it, stores a copy of the selected
 * entries as the activity's labelList, then calls refreshType so the screen shows them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ConfirmSelectListener implements View.OnClickListener {
    ConfirmSelectListener(TransBaseInfoActivity activity, AlertDialog dialog, List selectedList) {
        this.activity = activity;
        this.dialog = dialog;
        this.selectedList = selectedList;
    }

    final TransBaseInfoActivity activity;
    final AlertDialog dialog;
    final List selectedList;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A fresh ArrayList keeps labelList apart from selectedList, so a later in-place change
        // such as a clear leaves the confirmed labels intact.
        activity.labelList = new ArrayList(selectedList);
        activity.refreshType();
    }
}
