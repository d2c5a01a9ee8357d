/*
 * Cancel button of the label dialog: it closes the dialog and empties the list it was given.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class DismissAndClearListener implements View.OnClickListener {
  final SpecialtyBaseInfoActivity activity;
  final AlertDialog dialog;
  final List list;
  DismissAndClearListener(SpecialtyBaseInfoActivity activity, AlertDialog dialog, List list) {
    this.activity = activity;
    this.dialog = dialog;
    this.list = list;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
    // The list is cleared in place, so every other holder of this same list object also sees it
    // empty.
    this.list.clear();
  }

}
