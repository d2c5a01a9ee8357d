/*
 * Key listener for the update dialog: for a constraint update, Back sends the user to the home
 * screen and is consumed so the dialog stays. Other keys, and Back for an update that is not
 * forced, are passed through.
 */
package com.velvotra.ztyyjx.main.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

class UpdateKeyListener implements DialogInterface.OnKeyListener {
    final CustomUpdateDialog dialog;

    UpdateKeyListener(CustomUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean isConsumed = false;
        // updateInfo is null until initData runs, so Back behaves normally before then.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.dialog.updateInfo != null && this.dialog.updateInfo.isConstraint()) {
            // 点击home键
            this.dialog.startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME));
            isConsumed = true;
        }

        return isConsumed;
    }
}
