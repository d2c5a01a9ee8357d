/*
 * Click handler for a dialog button: it closes the given dialog, then empties the list it was
 * built with in place, so every holder of that same list object sees it empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

class ClearListClickListener implements View.OnClickListener {
    final TransBaseInfoActivity activity;
    final AlertDialog dialog;
    final List listToClear;

    ClearListClickListener(TransBaseInfoActivity activity, AlertDialog dialog, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.listToClear = list;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listToClear.clear();
    }
}
