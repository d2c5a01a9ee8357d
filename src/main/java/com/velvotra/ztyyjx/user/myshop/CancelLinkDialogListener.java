/*
 * Handles the cancel button of the rich editor's link dialog. It clears the selected state of the
 * add-link button and then cancels the dialog, so the button no longer shows as active.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.DialogInterface;

class CancelLinkDialogListener implements DialogInterface.OnClickListener {
    final RichEditorActivity activity;

    CancelLinkDialogListener(RichEditorActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        activity.btnAddLink.setSelected(false);
        dialogInterface.cancel();
    }
}
