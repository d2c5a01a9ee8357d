/*
 * Handles the label dialog's confirm button. It dismisses the dialog, copies the chosen items into
 * the activity's labels, and then refreshes the type text from them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DialogConfirmListener implements View.OnClickListener {
    private final BaseInfoHotelActivity activity;
    private final AlertDialog dialog;
    private final List items;

    DialogConfirmListener(BaseInfoHotelActivity activity, AlertDialog dialog, List items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Copying into a new ArrayList keeps later changes to items, such as a clear, from
        // reaching labels.
        activity.labels = new ArrayList(items);
        activity.refreshTypeText();
    }
}
