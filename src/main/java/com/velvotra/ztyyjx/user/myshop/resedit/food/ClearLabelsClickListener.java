/*
 * Handles the clear action of the label dialog by closing the dialog and emptying the label list
 * it was given.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class ClearLabelsClickListener implements View.OnClickListener {
    final FoodBaseInfoActivity activity;
    final AlertDialog dialog;
    final List labels;

    ClearLabelsClickListener(FoodBaseInfoActivity activity, AlertDialog dialog, List labels) {

        this.activity = activity;
        this.dialog = dialog;
        this.labels = labels;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Clears the shared list in place, so any other holder of this list sees it empty.
        // activity.sortLabels is left as it was.
        labels.clear();
    }
}
