/*
 * Confirm button of the label dialog: it closes the dialog, copies the edited list into the
 * activity's labelList and asks the activity to refresh its specialty type display.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DismissAndApplyListener implements View.OnClickListener {
  final SpecialtyBaseInfoActivity activity;
  final AlertDialog dialog;
  final List list;
  DismissAndApplyListener(SpecialtyBaseInfoActivity activity, AlertDialog dialog, List list) {
    this.activity = activity;
    this.dialog = dialog;
    this.list = list;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
    // A new ArrayList is built so the activity's labelList is not the same object as the dialog's
    // list.
    this.activity.labelList = new ArrayList(this.list);
    this.activity.refreshSpecialtyType();
  }

}
