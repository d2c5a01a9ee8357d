/*
 * Handles the confirm action of the label dialog. It closes the dialog, copies the chosen labels
 * onto the base-info screen and redraws its food-type view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ConfirmLabelsClickListener implements View.OnClickListener {
    final FoodBaseInfoActivity activity;
    final AlertDialog dialog;
    final List labels;

    ConfirmLabelsClickListener(FoodBaseInfoActivity activity, AlertDialog dialog, List labels) {

        this.activity = activity;
        this.dialog = dialog;
        this.labels = labels;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A new list is made so that later changes to the dialog's list, such as a clear, do not
        // alter the saved labels.
        activity.sortLabels=new ArrayList<>(labels);
        activity.refreshFoodTypeView();
    }
}
