/*
 * Handles the confirm button of the car size selection dialog: it closes the dialog, then replaces
 * the activity's carSizeList with a copy of the selected entries and redraws them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class AreaConfirmListener implements View.OnClickListener {
    AreaConfirmListener(TransBaseInfoActivity activity, AlertDialog dialog, List selectedList) {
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
        // Copied, not shared, so later edits to the dialog's working list do not change the
        // confirmed carSizeList.
        activity.carSizeList = new ArrayList(selectedList);
        activity.refreshCarSize();
    }
}
