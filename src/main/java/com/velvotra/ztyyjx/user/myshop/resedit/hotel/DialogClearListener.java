/*
 * Handles the label dialog's clear button. It dismisses the dialog and empties the items list it
 * was given, without touching the activity's labels.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class DialogClearListener implements View.OnClickListener {
    private final BaseInfoHotelActivity activity;
    private final AlertDialog dialog;
    private final List items;

    DialogClearListener(BaseInfoHotelActivity activity, AlertDialog dialog, List items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The list is cleared in place, so every holder of this reference sees it empty.
        items.clear();
    }
}
