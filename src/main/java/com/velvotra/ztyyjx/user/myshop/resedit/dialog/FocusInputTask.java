/*
 * Delayed task, scheduled 500 ms ahead by AddFoodDialog.initUI, that opens the soft keyboard for
 * the dialog's name field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import com.velvotra.ztlib.utils.AppContext;

import java.util.TimerTask;

class FocusInputTask extends TimerTask {
    final AddFoodDialog dialog;

    FocusInputTask(AddFoodDialog fragment) {
        dialog = fragment;
    }

    @Override
    public void run() {
        AppContext.openSoftInput(dialog.edtFood);
    }
}
